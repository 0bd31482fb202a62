/*
 * Wraps an image with a status number as a Paintable cell whose size is the image's own, drawn at
 * the origin of the Graphics it is given.
 */
package PridaTro;

import COM.dalvovex.widget.Paintable;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * The status picture in column 0 of a device row.
 */
public class StatusIcon implements Paintable {
	private Image Img = null;
	public int iStatus;

public StatusIcon(Image img, int status) {
	Img = img;
	iStatus = status;
}
public Dimension size() {
	return new Dimension(Img.getWidth(null), Img.getHeight(null));
}
public void paint(Graphics g) {
	g.drawImage(Img, 0, 0, null);
}
}
