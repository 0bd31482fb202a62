/*
 * Canvas of 150 by 53 pixels on a light gray background; it loads a GIF from a fixed path when
 * constructed and paints it at its top-left corner.
 */
package PridaTro;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class HwLogo extends Canvas {
	private Image Img;

	private Toolkit tk;

	public HwLogo() {
		super();
		initialize();
	}

	public void paint(Graphics g) {
		g.drawImage(Img, 0, 0, this);
	}

	private void handleException(java.lang.Throwable exception) {
	}

	private void initialize() {
		this.setBackground(Color.lightGray);
		this.setName("HwLogo");
		this.setName("HwLogo");
		this.setSize(150, 53);
		Img = getToolkit().getImage("\\wizard\\res\\logo.gif");
		MediaTracker mt = new MediaTracker(this);
		mt.addImage(Img, 0);
		try {
			// Blocks the constructor until the image has loaded or failed.
			mt.waitForAll();
		} catch (Exception e) {
			System.out.println("warning: image not loaded.");
		}
	}

}
