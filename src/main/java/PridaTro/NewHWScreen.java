package PridaTro;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Progress dialog shown during hardware detection. Its only outcome is the static bExitStatus
 * flag, which the Cancel button clears.
 */
public class NewHWScreen extends Dialog implements ActionListener, WindowListener {
	private Button button1 = null;
	private Label label1 = null;
	/**
	 * Static, so all instances share one Label. The first dialog creates it, and later dialogs add
	 * that same object to themselves.
	 */
	public static Label ivjLabel2 = null;
	/**
	 * Starts true and is set false only by Cancel. Nothing in this class sets it back, so one
	 * cancel is seen by every later instance.
	 */
	public static boolean bExitStatus = true;
/**
 * @return java.awt.Label
 */
private Label getLabel1() {
	// handleException ignores the throwable, so a failure here leaves label1 null and it is
	// retried on the next call.
	if (label1 == null) {
		try {
			label1 = new java.awt.Label();
			label1.setName("Label1");
			label1.setText("Detecting Hardware.");
			label1.setBounds(15, 50, 143, 34);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label1;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent event) {
	// Closing through the window frame disposes without touching bExitStatus, so it is not
	// reported as a cancel.
	if (event.getSource() == this) 
		conn0(event);
}
/**
 * NewHWScreen constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public NewHWScreen(Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent event) { /*Implementation not necessary */ }
/**
 * Builds the dialog and its components.
 */
private void initialize() {
	setName("NewHWScreen");
	setName("NewHWScreen");
	setLayout(null);
	setSize(426, 240);
	add(getButton1(), getButton1().getName());
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	initConnections();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent event) { /*Implementation not necessary */ }
/**
 * NewHWScreen constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public NewHWScreen(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Registers the dialog as listener of its own events.
 */
private void initConnections() {
	this.addWindowListener(this);
	this.getButton1().addActionListener(this);
}
/**
 * NewHWScreen constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public NewHWScreen(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent event) { /*Implementation not necessary */ }
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent event) { /*Implementation not necessary */ }
/**
 * handleException method comment.
 */
private void handleException(java.lang.Throwable exception) {}
/**
 * NewHWScreen constructor comment.
 * @param owner java.awt.Frame
 */
public NewHWScreen(Frame owner) {
	super(owner);
	initialize();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent event) { /*Implementation not necessary */ }

private Button getButton1() {
	if (button1 == null) {
		try {
			button1 = new java.awt.Button();
			button1.setName("Button1");
			button1.setBounds(127, 152, 125, 30);
			button1.setLabel("Cancel");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return button1;
}
/**
 * @param event java.awt.event.WindowEvent
 */
private void conn0(WindowEvent event) {
	/*
	 * Exit dialog
	 */
	try {
		this.dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Method to support ActionListener events
 *
 */
public void actionPerformed(ActionEvent event) {
	if (event.getSource() == getButton1())
		conn1(event);
}
/**
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (ivjLabel2 == null) {
		try {
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");
			ivjLabel2.setText("Please Wait...");
			ivjLabel2.setBounds(162, 54, 125, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent event) { /*Implementation not necessary */ }

private void conn1(ActionEvent event) {
/*
 * Cancel Button Clicked
 */
try{
	// The flag is set before dispose, so it is already false when a modal show() returns to the
	// caller.
	bExitStatus = false;
	this.dispose();
}catch(Throwable ivjExc) {
	handleException(ivjExc);
} 
}
}
