package COM.dalvovex.widget;

import java.awt.Dimension;
import java.awt.Graphics;

/* 
 * The Paintable interface only requires that you have a routine
 * that tells is how big the widget is and one that paints the
 * widget.
 */
public interface Paintable{
  /**
   * The size is reported as an AWT Dimension holding width and height.
   */
  public abstract Dimension size(); 
  public abstract void paint (Graphics g);        
}
