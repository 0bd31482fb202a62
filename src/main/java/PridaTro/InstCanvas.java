/*
 * Shows one fixed image, drawn from the panel's top-left corner whenever the canvas paints.
 */
package PridaTro;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;

public class InstCanvas extends Canvas{
private Image Img = null;
	public InstCanvas() {
		super();
		Img = getToolkit().getImage("\\wizard\\install.gif");
	}

	public void paint(Graphics g) {
		// Passing this as observer repaints once the image finishes loading.
		g.drawImage(Img,0,0,this);
	}
}
