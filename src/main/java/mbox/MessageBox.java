/*
 * Builds and shows the whole dialog inside its constructor. The text is split into labels stacked
 * in one column above a single button, whose label the caller supplies. Because the dialog is
 * modal, show blocks until the button or close box disposes it; the constructor then disposes the
 * dialog and its owner frame.
 */
package mbox;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

/**
 * A modal message box on its own owner frame: one line of text per "\n" and one button.
 * The constructor returns when the button is pressed or the window is closed.
 */
public class MessageBox extends Dialog implements ActionListener {
	private Button ivjButton1 = null;

public MessageBox(String szTitle, String szText, String szButton) {
	// A new Frame, never shown, owns each box, so none needs an existing window.
	super(new Frame(), szTitle, true);
	setLayout(new BorderLayout());
	Panel textPanel = new Panel(new GridLayout(0, 1));
	// StringTokenizer drops empty tokens, so blank lines vanish: "a\n\nb" gives two labels.
	StringTokenizer st = new StringTokenizer(szText, "\n");
	while (st.hasMoreTokens())
		textPanel.add(new Label(st.nextToken()));
	add("Center", textPanel);
	Panel buttonPanel = new Panel(new FlowLayout());
	buttonPanel.add(getButton1(szButton));
	add("South", buttonPanel);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			dispose();
		}
	});
	pack();
	setLocation(150, 150);
	show();
	// Runs only after show returns; disposing the owner frame as well releases the Frame made for
	// this box alone.
	dispose();
	getOwner().dispose();
}
public Insets getInsets() {
	Insets in = super.getInsets();
	return new Insets(in.top + 10, in.left + 10, in.bottom + 5, in.right + 10);
}
private Button getButton1(String szLabel) {
	if (ivjButton1 == null) {
		ivjButton1 = new Button(szLabel);
		ivjButton1.setName("Button1");
		ivjButton1.addActionListener(this);
	}
	return ivjButton1;
}
public void actionPerformed(ActionEvent e) {
	dispose();
}
}
