package PridaTro;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;

/**
 * The non-modal "... In Progress. Please Wait.." notice shown while the setup service works.
 */
public class ShowMessage extends Dialog {
	private Label ivjLabel1 = null;

public ShowMessage(Frame owner, String szTitle, String szText) {
	super(owner, szTitle, false);
	setLayout(null);
	setSize(320, 100);
	setResizable(false);
	add(getLabel1(szText));
}
private Label getLabel1(String szText) {
	if (ivjLabel1 == null) {
		ivjLabel1 = new Label(szText);
		ivjLabel1.setName("Label1");
		ivjLabel1.setBounds(20, 45, 280, 25);
	}
	return ivjLabel1;
}
}
