/*
 * Draws a picture button on a Canvas that handles its own mouse events. A press on an enabled
 * button marks it down; a later release inside it makes it its group's current, if it has a group,
 * and posts ACTION_EVENT. While pressed or current it shows the down image shifted one pixel with
 * a sunk edge, and when disabled it is washed over in translucent grey.
 */
package COM.dalvovex.widget;

import java.awt.AWTEvent;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;

/**
 * A button showing a picture. An enabled click posts an old-model ACTION_EVENT with the
 * button as target; in a group the button stays down while it is the group's current.
 * The style is the depth of its edge.
 */
public class ImageButton extends Canvas {
	private Image imgUp = null;
	private Image imgDown = null;
	private int iStyle = 2;
	private boolean bPressed = false;
	private ImageButtonGroup ibgGroup = null;

public ImageButton(Image imgUp, Image imgDown) {
	this.imgUp = imgUp;
	this.imgDown = imgDown;
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
}
public void setStyle(int iStyle) {
	this.iStyle = iStyle;
	repaint();
}
public void setImageButtonGroup(ImageButtonGroup ibgGroup) {
	this.ibgGroup = ibgGroup;
}
public void setEnabled(boolean b) {
	super.setEnabled(b);
	repaint();
}
public Dimension getPreferredSize() {
	// Pads the up image by 8 on each axis with a floor of 32, so a 16x16 image asks for 40x40.
	return new Dimension(Math.max(imgUp.getWidth(this), 32) + 8, Math.max(imgUp.getHeight(this), 32) + 8);
}
protected void processMouseEvent(MouseEvent e) {
	if (isEnabled() && e.getID() == MouseEvent.MOUSE_PRESSED) {
		bPressed = true;
		repaint();
	} else if (bPressed && e.getID() == MouseEvent.MOUSE_RELEASED) {
		bPressed = false;
		repaint();
		if (contains(e.getX(), e.getY())) {
			if (ibgGroup != null)
				ibgGroup.setCurrent(this);
			postEvent(new Event(this, Event.ACTION_EVENT, null));
		}
	}
	super.processMouseEvent(e);
}
public void paint(Graphics g) {
	Dimension d = getSize();
	boolean bDown = bPressed || (ibgGroup != null && ibgGroup.getCurrent() == this);
	Image img = bDown ? imgDown : imgUp;
	int iOffset = bDown ? 1 : 0;
	g.drawImage(img, (d.width - img.getWidth(this)) / 2 + iOffset, (d.height - img.getHeight(this)) / 2 + iOffset, this);
	g.setColor(getBackground());
	// Draws iStyle nested rectangles, each one pixel further in, so the style is the edge depth in
	// pixels and style 0 draws no edge.
	for (int i = 0; i < iStyle; i++)
		g.draw3DRect(i, i, d.width - 1 - 2 * i, d.height - 1 - 2 * i, !bDown);
	if (!isEnabled()) {
		g.setColor(new Color(192, 192, 192, 160));
		g.fillRect(0, 0, d.width, d.height);
	}
}
}
