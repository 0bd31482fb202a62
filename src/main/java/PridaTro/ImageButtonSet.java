/*
 * Pairs an ImageButton built from one image, passed twice, with an optional description that stays
 * null unless a name is given.
 */
package PridaTro;

import COM.dalvovex.widget.ImageButton;

import java.awt.Image;

public class ImageButtonSet {
	public ImageButton Button = null;

	public String szDesc = null;

	public ImageButtonSet(Image img) {
		Button = new ImageButton(img, img);
		szDesc = null;
	}

	public ImageButtonSet(Image img, String szName) {
		Button = new ImageButton(img, img);
		szDesc = new String(szName);
	}
}
