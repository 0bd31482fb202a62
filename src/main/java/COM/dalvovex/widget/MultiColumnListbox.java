/*
 * Shows rows of cell objects in columns laid side by side, each column a ListboxColumn made from a
 * Caption and filled with one cell per row, with a vertical Scrollbar on the east edge whose value
 * is the first row drawn. Rows are stored column by column, so the row count is the size of column
 * 0. Adding rows and resizing refit the scrollbar range, scrolling only repaints, and a mouse
 * press maps its y to a row, selects it and posts LIST_SELECT.
 */
package COM.dalvovex.widget;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A list of rows in columns under their captions, scrolled when the rows outgrow it.
 * A Paintable cell paints itself in its cell, any other cell shows its text. A click on
 * a row selects it and posts an old-model LIST_SELECT with the row number as its arg.
 */
public class MultiColumnListbox extends Panel implements AdjustmentListener {
	private static final int ROW_HEIGHT = 18;
	private Vector vColumns = new Vector();
	/**
	 * -1 means no row is selected, and paint then highlights no row.
	 */
	private int iSelected = -1;
	private boolean bBorder = false;
	private Scrollbar ivjScrollbar = null;

public MultiColumnListbox() {
	super(new BorderLayout());
	add("East", getScrollbar());
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
}
private Scrollbar getScrollbar() {
	if (ivjScrollbar == null) {
		// Starts with range 0 to 1 and visible amount 1; fixScrollbar sets the real values once
		// rows or size are known.
		ivjScrollbar = new Scrollbar(Scrollbar.VERTICAL, 0, 1, 0, 1);
		ivjScrollbar.addAdjustmentListener(this);
	}
	return ivjScrollbar;
}
public void showBorder() {
	bBorder = true;
}
public void addColumns(String[] szLabels) {
	for (int i = 0; i < szLabels.length; i++)
		vColumns.addElement(new ListboxColumn(new Caption(szLabels[i])));
}
public ListboxColumn getColumnInfo(int iColumn) {
	return (ListboxColumn) vColumns.elementAt(iColumn);
}
private int getRowCount() {
	return vColumns.size() == 0 ? 0 : getColumnInfo(0).size();
}
/**
 * The row needs at least one entry per column; any extra entries are ignored.
 */
public void addRow(Object[] row) {
	for (int i = 0; i < vColumns.size(); i++)
		getColumnInfo(i).addElement(row[i]);
	fixScrollbar();
	repaint();
}
public Object[] getRow(int iRow) {
	Object[] row = new Object[vColumns.size()];
	for (int i = 0; i < row.length; i++)
		row[i] = getColumnInfo(i).elementAt(iRow);
	return row;
}
public void replaceRow(Object[] row, int iRow) {
	for (int i = 0; i < vColumns.size(); i++)
		getColumnInfo(i).setElementAt(row[i], iRow);
	repaint();
}
public void selectRow(int iRow) {
	iSelected = iRow;
	int iVisible = getVisibleRows();
	// Scrolls just enough to bring the row into view: with 10 visible rows and value 5, row 2 sets
	// value 2 and row 17 sets value 17-10+1 = 8.
	if (iRow < getScrollbar().getValue())
		getScrollbar().setValue(iRow);
	else if (iRow >= getScrollbar().getValue() + iVisible)
		getScrollbar().setValue(iRow - iVisible + 1);
	repaint();
}
public int getSelectedIndex() {
	return iSelected;
}
public Object[] getSelectedRow() {
	return getRow(iSelected);
}
private int getVisibleRows() {
	// Counts whole rows below the caption strip and a 4-pixel margin, at least 1: a height of 200
	// gives (200-18-4)/18 = 9.
	return Math.max(1, (getSize().height - ROW_HEIGHT - 4) / ROW_HEIGHT);
}
private void fixScrollbar() {
	int iVisible = getVisibleRows();
	// Keeps the current value and makes the maximum the larger of row count and visible rows, so
	// with 30 rows and 9 visible the value can range over 0..21.
	getScrollbar().setValues(getScrollbar().getValue(), iVisible, 0, Math.max(getRowCount(), iVisible));
}
/**
 * Refits the scrollbar after each resize, since the visible row count depends on the height.
 */
public void setBounds(int x, int y, int width, int height) {
	super.setBounds(x, y, width, height);
	fixScrollbar();
}
public void adjustmentValueChanged(AdjustmentEvent e) {
	repaint();
}
protected void processMouseEvent(MouseEvent e) {
	if (e.getID() == MouseEvent.MOUSE_PRESSED) {
		// Rows start at y = ROW_HEIGHT + 2, below the caption strip; a press at y 60 with scroll
		// value 5 gives (60-20)/18+5 = 7.
		int iRow = (e.getY() - ROW_HEIGHT - 2) / ROW_HEIGHT + getScrollbar().getValue();
		// The y test rejects presses on the caption strip, where division rounding toward zero
		// would otherwise yield the top visible row.
		if (e.getY() > ROW_HEIGHT + 2 && iRow < getRowCount()) {
			selectRow(iRow);
			postEvent(new Event(this, Event.LIST_SELECT, new Integer(iRow)));
		}
	}
	super.processMouseEvent(e);
}
/**
 * Skips the default clear, since paint fills the whole area itself.
 */
public void update(Graphics g) {
	paint(g);
}
public void paint(Graphics g) {
	Dimension d = getSize();
	FontMetrics fm = g.getFontMetrics();
	// Centres text vertically in a row: ascent 12 and descent 3 give a baseline at (18+12-3)/2 =
	// 13.
	int iBase = (ROW_HEIGHT + fm.getAscent() - fm.getDescent()) / 2;
	g.setColor(getBackground());
	g.fillRect(0, 0, d.width, d.height);
	int x = 2;
	for (int c = 0; c < vColumns.size(); c++) {
		ListboxColumn col = getColumnInfo(c);
		// Hidden columns take no width, so the columns after them move left.
		if (!col.isShown())
			continue;
		g.setColor(Color.lightGray);
		g.fill3DRect(x, 2, col.getWidth(), ROW_HEIGHT, true);
		g.setColor(Color.black);
		g.drawString(col.getLabel(), x + 4, 2 + iBase);
		// Draws from the scroll value down, stopping at the last row or the bottom edge, whichever
		// comes first.
		for (int r = getScrollbar().getValue(), y = ROW_HEIGHT + 2; r < getRowCount() && y < d.height; r++, y += ROW_HEIGHT) {
			if (r == iSelected) {
				g.setColor(Color.blue);
				g.fillRect(x, y, col.getWidth(), ROW_HEIGHT);
			}
			Object cell = col.elementAt(r);
			// Each cell draws through its own Graphics, clipped to the cell and with its origin at
			// the cell's corner, so nothing spills into the next column.
			Graphics gCell = g.create(x, y, col.getWidth(), ROW_HEIGHT);
			if (cell instanceof Paintable) {
				Dimension dCell = ((Paintable) cell).size();
				// Centres a Paintable in the cell: a 16x16 icon in a 100-wide column moves by (42,
				// 1).
				gCell.translate((col.getWidth() - dCell.width) / 2, (ROW_HEIGHT - dCell.height) / 2);
				((Paintable) cell).paint(gCell);
			} else if (cell != null) {
				gCell.setColor(r == iSelected ? Color.white : Color.black);
				gCell.drawString(cell.toString(), 4, iBase);
			}
			gCell.dispose();
		}
		x += col.getWidth();
	}
	if (bBorder) {
		g.setColor(Color.gray);
		g.drawRect(0, 0, d.width - 1, d.height - 1);
	}
	super.paint(g);
}
}
