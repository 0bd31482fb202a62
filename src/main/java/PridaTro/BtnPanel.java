/*
 * Lays out public OK and Cancel buttons in a one-row, four-cell grid, with empty labels in the
 * outer cells centring them.
 */
package PridaTro;

import java.awt.GridLayout;
import java.awt.Label;

class BtnPanel extends java.awt.Panel {

	public java.awt.Button b1 = null;
	public java.awt.Button b2 = null;

	public BtnPanel() {
		super();
		setLayout(new GridLayout(1, 4, 30, 0));
		add(new Label(""));
		b1 = new java.awt.Button("OK");
		b1.setName("OK");
		b2 = new java.awt.Button("Cancel");
		b2.setName("Cancel");
		add(b1);
		add(b2);
		add(new Label(""));
		}
}
