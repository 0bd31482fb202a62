package COM.dalvovex.widget;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A Panel drawn with a border, and a title in its top edge when it has a text;
 * its insets keep the border clear. Style 4 draws the border sunk, others raised.
 */
public class BorderPanel extends Panel {
	private int iStyle = 0;
	private String szText = null;
	private Color cColor = null;

public void setStyle(int iStyle) {
	this.iStyle = iStyle;
	repaint();
}
public void setText(String szText) {
	this.szText = szText;
	repaint();
}
public void setColor(Color cColor) {
	this.cColor = cColor;
	repaint();
}
public Insets getInsets() {
	return new Insets(szText == null ? 6 : 22, 6, 6, 6);
}
public void paint(Graphics g) {
	int iTop = (szText == null) ? 2 : 10;
	g.setColor(cColor != null ? cColor : getBackground());
	g.draw3DRect(2, iTop, getSize().width - 5, getSize().height - iTop - 3, iStyle != 4);
	if (szText != null) {
		FontMetrics fm = g.getFontMetrics();
		g.setColor(getBackground());
		g.fillRect(10, 0, fm.stringWidth(szText) + 8, 20);
		g.setColor(Color.black);
		g.drawString(szText, 14, 10 + fm.getAscent() / 2);
	}
	super.paint(g);
}
}
