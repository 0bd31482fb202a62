/*
 * Holds the settings of one listbox column header: a label, a width that starts at 100, and flags
 * for resizing, selection and visibility, each read and set through its own accessor.
 */
package COM.dalvovex.widget;

/**
 * The header of a listbox column: its label, width and flags. MultiColumnListbox paints it.
 */
public class Caption {
	private String szLabel;
	private int iWidth = 100;
	private boolean bResizable = true;
	private boolean bSelectable = false;
	private boolean bState = false;
	private boolean bShowState = false;
	private boolean bShown = true;

public Caption(String szLabel) {
	this.szLabel = szLabel;
}
public String getLabel() {return szLabel;}
public void setLabel(String s) {szLabel = s;}
public int getWidth() {return iWidth;}
public void setWidth(int w) {iWidth = w;}
public boolean isResizable() {return bResizable;}
public void setResizable(boolean p) {bResizable = p;}
public boolean isSelectable() {return bSelectable;}
public void setSelectable(boolean p) {bSelectable = p;}
public boolean getState() {return bState;}
public void setState(boolean p) {bState = p;}
/**
 * Is true only when both flags hold, so setState(true) on a caption left non-selectable still
 * gives false.
 */
public boolean selected() {return bSelectable && bState;}
public void setShowState(boolean p) {bShowState = p;}
public boolean isShown() {return bShown;}
public void show() {bShown = true;}
public void hide() {bShown = false;}
}
