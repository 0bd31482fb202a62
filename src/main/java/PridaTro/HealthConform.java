/*
 * Shows a modal confirmation dialog with three fixed-position labels and Yes and No buttons.
 * Pressing a button, or pressing Enter while it has focus, stores "Yes" or "No" in the static stat
 * and disposes the dialog. Closing the window disposes it without setting stat. Because initialize
 * always makes the dialog modal, show blocks until it is disposed, and the caller can read stat
 * afterwards.
 */
package PridaTro;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 *  This class is used to ask for confirmation before installing a Health
 *  driver that is not compatible with Compaq Insight Manager.
 */
public class HealthConform extends Dialog implements ActionListener, KeyListener, WindowListener{
  /**
   * Created lazily by their getters, so every caller gets the same component.
   */
  private Button ivjButton1 = null;
  private Button ivjButton2 = null;
  private Label ivjLabel1 = null;
  private Label ivjLabel2 = null;
  private Label ivjLabel3 = null;
  /**
   * Static and shared by every instance, and never reset when a dialog opens. Closing the window
   * therefore leaves the previous answer, or null if none was ever given.
   */
  public static String stat = null;

/**
 * Return the Label1 property value.
 * @return java.awt.Label
 */
private Label getLabel1() {
  // Builds the label on the first call only; any error is passed to handleException, which ignores
  // it.
  if (ivjLabel1 == null) {
    try {
      ivjLabel1 = new java.awt.Label();
      ivjLabel1.setName("Label1");
      ivjLabel1.setText("The Compaq Health driver which you are trying to install is not");
      ivjLabel1.setBounds(45, 32, 430, 38);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel1;
}
/**
 * Return the Label3 property value.
 * @return java.awt.Label
 */
private Label getLabel3() {
  if (ivjLabel3 == null) {
    try {
      ivjLabel3 = new java.awt.Label();
      ivjLabel3.setName("Label3");
      ivjLabel3.setText("Do you still want to continue.");
      ivjLabel3.setBounds(45, 81, 205, 34);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel3;
}
/**
 * HealthConform constructor comment.
 * @param owner java.awt.Frame
 */
public HealthConform(Frame owner) {
  super(owner);
  initialize();
}
/**
 * Only events from this dialog close it, and stat is left unchanged.
 */
public void windowClosing(WindowEvent e) {
  if(e.getSource() == this) 
  conn0(e);
  }
  /**
 * HealthConform constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
  public HealthConform(Frame owner, String title) {
    super(owner, title);
    initialize();
}

                                                                   
  public void windowOpened(WindowEvent e) {} 
                                                                   
  /**
 * HealthConform constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
  public HealthConform(Frame owner, boolean modal) {
    super(owner, modal);
    initialize();
}

/**
 * With a null layout, every component is placed by its setBounds. setModal(true) overrides any
 * modal flag passed to a constructor. Components are added under the names their getters set,
 * which keyPressed compares against.
 */
private void initialize() { 
  setName("HealthConform");
  setName("HealthConform");
  setLayout(null);
  setSize(507,229);
  setModal(true);
  setLocation(80, 120);
  add(getButton1(),getButton1().getName());
  add(getButton2(),getButton2().getName());
  add(getLabel1(), getLabel1().getName());
  add(getLabel2(), getLabel2().getName());
  add(getLabel3(), getLabel3().getName());
  initConnections();
 
  setLocation(80,120);
}

public void windowIconified(WindowEvent e)  
{
}
/**
 * Initialize connections for listeners
 */
private void initConnections() {

  // Key listeners on the dialog and on both buttons let Enter work wherever the focus is.
  addKeyListener(this) ;
  getButton1().addKeyListener(this) ;
  getButton2().addKeyListener(this) ;
  addWindowListener(this) ;
  getButton1().addActionListener(this);
  getButton2().addActionListener(this);
}
  public HealthConform(java.awt.Frame owner, String title, boolean modal) {
    super(owner, title, modal);
    initialize();
}

  public void keyTyped(KeyEvent e) { } 

  public void windowDeiconified(WindowEvent e)  
{
}

/**
 * No button Pressed
 */
private void conn2(ActionEvent arg1) {
  try {
  stat = "No";
   this.dispose();
  } catch (java.lang.Throwable ivjExc) {
    handleException(ivjExc);
  }
}

  public void keyReleased(KeyEvent e) { } 
  public void windowDeactivated(WindowEvent e) { } 

  public void windowClosed(WindowEvent e) 
{
}
/**
 * Return the Button1 property value.
 * @return java.awt.Button
 */
private Button getButton1() {
  if (ivjButton1 == null) {
    try {
      ivjButton1 = new java.awt.Button();
      ivjButton1.setName("Button1");
      ivjButton1.setBounds(66,154,81,31);
      ivjButton1.setLabel("Yes");
      // This later setBounds replaces the one above, so the button is 74 by 28.
      ivjButton1.setBounds(66, 154, 74, 28);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjButton1;
}
/**
 * Return the Button2 property value.
 * @return java.awt.Button
 */
private Button getButton2() {
  if (ivjButton2 == null) {
    try {
      ivjButton2 = new java.awt.Button();
      ivjButton2.setName("Button2");
      ivjButton2.setBounds(210,153,78,30);
      ivjButton2.setLabel("No");
      ivjButton2.setBounds(210, 153, 74, 28);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjButton2;
}
/**
 * Window closing
 */
private void conn0(WindowEvent arg1) {
  try {
   dispose();
  } catch (java.lang.Throwable ivjExc) {
    handleException(ivjExc);
  }
}
/**
 * Both checks run for every event, but a source can match only one of the two buttons.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
  if (e.getSource() == getButton1()) 
    conn1(e);
  if (e.getSource() == getButton2()) 
    conn2(e);
}
  public void windowActivated(WindowEvent e) { } 
/**
 * Enter on a focused button acts like pressing it.
 */
public void keyPressed(KeyEvent e)
 {
   // The synthetic event only satisfies conn1 and conn2, which ignore their argument.
   ActionEvent e1 = new
   ActionEvent(this,ActionEvent.ACTION_PERFORMED,"WINDOW_CLOSED") ;
   Component compo = this.getFocusOwner() ;
   int getkeycode = e.getKeyCode() ;
   if( getkeycode == KeyEvent.VK_ENTER )
   {

      // Matches the focused component by the names given in getButton1 and getButton2; Enter on
      // any other component does nothing.
      if( compo.getName().equals("Button1") )
          conn1(e1);
       if( compo.getName().equals("Button2") )
          conn2(e1);
   }
}
/**
 * Return the Label2 property value.
 * @return java.awt.Label
 */
private Label getLabel2() {
  if (ivjLabel2 == null) {
    try {
      ivjLabel2 = new java.awt.Label();
      ivjLabel2.setName("Label2");
      ivjLabel2.setText("compatible with Compaq Insight Manager.");
      ivjLabel2.setBounds(45, 58, 288, 32);
    } catch (java.lang.Throwable ivjExc) {
      handleException(ivjExc);
    }
  }
  return ivjLabel2;
}
/**
 * Exceptions from the component setup and listeners are ignored.
 * @param exception Throwable
 */
private void handleException(Throwable exception) {

}
/**
 * Yes button Pressed
 */
private void conn1(ActionEvent arg1) {
  try {
  // Stores the answer before dispose, so a modal caller sees it as soon as show returns.
  stat = "Yes";
  this.dispose();
  } catch (java.lang.Throwable ivjExc) {
    handleException(ivjExc);
  }
}

}
