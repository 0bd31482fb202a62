/*
 * Holds one column of a list box: its cell values in a Vector and its colour, alignment and sorter
 * settings. Width, label, visibility, selectability and state are read from and written to the
 * Caption it was built with. Setters return the column itself so calls can be chained, and the
 * methods that change cell data or state are protected.
 */
package COM.dalvovex.widget;

import COM.dalvovex.util.Sorter;

import java.awt.Color;
import java.util.Vector;

public class ListboxColumn {
	/**
	 * Cell values in row order; size(), elementAt and setElementAt index straight into this
	 * Vector, so an index outside 0 to size()-1 throws from the Vector.
	 */
	private Vector data = new Vector();
 
	private Caption caption;
	/**
	 * Kept in step with sorter by setSorter: true exactly when a non-null sorter is set.
	 */
	private boolean sortable;   
 
	private Sorter sorter;
	private int alignment;
	private Color background;
	private Color foreground;

 public boolean isSortable() { return sortable;}
 public ListboxColumn setForeground(Color c) {foreground = c; return this;}
 public Color getForeground() {return foreground;}
 public int getWidth() {return caption.getWidth();}
 protected boolean getState()    {return caption.getState();}
 public ListboxColumn setResizable(boolean p) {caption.setResizable(p); return this;}
 public ListboxColumn setBackground(Color c) {background = c; return this;}
 public Object elementAt(int i) {return data.elementAt(i);}
 public Sorter getSorter() {return sorter;}
 public ListboxColumn setAlignment(int a) {alignment = a; return this;}
 protected ListboxColumn removeAllElements()   {data.removeAllElements(); return this;}
 public boolean isResizable() {return caption.isResizable();}
 public ListboxColumn hide() {caption.hide(); return this;}
 public String toString() {
 	StringBuffer sb = new StringBuffer(getClass().getName());
	sb.append("[");
	sb.append("data=" + data);
	sb.append(",caption=" + caption);	
	sb.append(",sortable=" + sortable);
	sb.append(",sorter=" + sorter);
	sb.append(",alignment=");
	// Maps the three alignment constants to their names; any other int passed to setAlignment
	// prints as unknown.
	switch(alignment) {
		case LEFT : sb.append("LEFT");   break;
		case CENTER : sb.append("CENTER");   break;
		case RIGHT : sb.append("RIGHT");   break;
		default : sb.append("unknown"); break;
	}
	sb.append(",background=" + background);
	sb.append(",foreground=" + foreground);	
	sb.append("]");
	return sb.toString();
 }
 public ListboxColumn setSorter(Sorter sorter) { 	
	// A null sorter turns sorting off. The caption is told to show its state only while the column
	// is sortable, so setSorter(null) leaves sortable false and calls setShowState(false).
	if(sorter == null) sortable = false; else sortable = true;
	caption.setShowState(sortable);
	this.sorter = sorter;
	return this;
 } 
 public ListboxColumn setElementAt (Object obj, int index) {data.setElementAt(obj, index); return this;}
 public Color getBackground() {return background;}
 public int getAlignment() {return alignment;}
 public boolean isShown() 				{return caption.isShown();}
 public String getLabel() 				{return caption.getLabel();}
 public boolean isSelectable() 		{return caption.isSelectable();}
 public boolean selected() 				{return caption.selected();}
 public ListboxColumn show()				{caption.show(); return this;}
 public int size() 						{return data.size();}
 public ListboxColumn setSelectable(boolean p) {caption.setSelectable(p); return this;}
 public ListboxColumn setWidth(int w)  {caption.setWidth(w); return this;}

 /**
  * The caption must be non-null, since setSorter(null) below already calls into it; that call also
  * starts the column as not sortable. Both colours stay null until set.
  */
 public ListboxColumn(Caption caption) {
		this.caption = caption;
   	setSorter(null);
   	alignment = LEFT;
   	foreground = null;
		background = null;
 	}         	
 public ListboxColumn setLabel(String s)                 {caption.setLabel(s); return this;}
 protected ListboxColumn addElement(Object obj)               {data.addElement(obj); return this;}
 protected ListboxColumn removeElementAt  (int i)             {data.removeElementAt(i); return this;}
 protected ListboxColumn setState    (boolean p)         {caption.setState(p); return this;}

	public static final int LEFT = 0;
	public static final int CENTER = 1;
	public static final int RIGHT = 2;
	public static final int	DEFAULT_ALIGNMENT = LEFT;

}
