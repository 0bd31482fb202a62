/*
 * Lays one line of text, padded with two spaces on each side, above a centred OK button, sizes the
 * dialog to fit and places it at 80,120; OK or the close box disposes it.
 */
package PridaTro;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Shows the FIXPACK MESSAGE of HWDISC.INI; modal, with OK.
 */
public class ShowFixpaqDlg extends Dialog implements ActionListener {
	private Button ivjButton1 = null;

public ShowFixpaqDlg(Frame owner, String szTitle, String szText) {
	super(owner, szTitle, true);
	add("Center", new Label("  " + szText + "  "));
	Panel buttonPanel = new Panel(new FlowLayout());
	buttonPanel.add(getButton1());
	add("South", buttonPanel);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			dispose();
		}
	});
	pack();
	setLocation(80, 120);
	setResizable(false);
}
/**
 * Adds 10 pixels above and at the sides and 5 below to the window's own insets, so the label and
 * button sit clear of the frame edge.
 */
public Insets getInsets() {
	Insets in = super.getInsets();
	return new Insets(in.top + 10, in.left + 10, in.bottom + 5, in.right + 10);
}
/**
 * Creates the button once and has the dialog itself listen for its action.
 */
private Button getButton1() {
	if (ivjButton1 == null) {
		ivjButton1 = new Button("OK");
		ivjButton1.setName("Button1");
		ivjButton1.addActionListener(this);
	}
	return ivjButton1;
}
public void actionPerformed(ActionEvent e) {
	dispose();
}
}
