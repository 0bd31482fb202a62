/*
 * Shows one logo image, drawn 200 pixels from the panel's left edge whenever it paints.
 */
package PridaTro;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;

class LgPanel1 extends Panel {
	Toolkit tk = getToolkit();
	/**
	 * Relative path, so the file is looked up from the working directory.
	 */
	Image img = tk.getImage("logohead.gif");

	public LgPanel1() {
		super();
	}

	public void paint(Graphics g) {
		g.drawImage(img,200,0,this);
	}
}
