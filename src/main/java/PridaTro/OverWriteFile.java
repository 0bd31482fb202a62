package PridaTro;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Modal Yes/No prompt for overwriting an existing file. The caller reads getExitStatus() after
 * show() returns.
 */
public class OverWriteFile extends Dialog implements ActionListener, WindowListener {
	/**
	 * Defaults to false, so a fresh dialog closed through the window frame answers "do not
	 * overwrite".
	 */
	private boolean bExitStatus = false;
	private Button button1 = null;
	private Button button2 = null;
	private Label label1 = null;
	private Label label2 = null;
/**
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (label1 == null) {
		try {
			label1 = new java.awt.Label();
			label1.setName("Label1");
			// The question is split over label1 and label2, and the two texts must be read
			// together.
			label1.setText("The specified  file already exists. Do you wish");
			label1.setBounds(34, 30, 264, 31);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label1;
}
/**
 * Returns whether the user chose to overwrite the file.
 * @return boolean
 */
public boolean getExitStatus() {
	return bExitStatus;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent event) {
	// Closing leaves bExitStatus as it was. That is false on a fresh dialog, but the last Yes or
	// No answer if the instance is being shown again.
	if (event.getSource() == this) 
		conn0(event);
}
/**
 * OverWriteFile constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public OverWriteFile(Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent event) {/*Implementation not necessary */}
/**
 * OverWriteFile constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public OverWriteFile(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Builds the dialog and its components.
 */
private void initialize() {
	setName("OverWriteFile");
	setName("OverWriteFile");
	setFont(new Font("helvetica", Font.PLAIN, 12));
	setLayout(null);
	setSize(301, 159);
	// Runs after the super constructor, so the dialog is modal even when a constructor was given
	// modal = false.
	setModal(true);
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	add(getButton1(), getButton1().getName());
	add(getButton2(), getButton2().getName());
	initConnections();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent event) { /*Implementation not necessary */ }
/**
 * Registers the dialog as listener of its own events.
 */
private void initConnections() {
	this.addWindowListener(this);
	this.getButton1().addActionListener(this);
	this.getButton2().addActionListener(this);
}
/**
 * OverWriteFile constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public OverWriteFile(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
private void conn2(ActionEvent event){
	/*
	* If No (button2) is clicked.
	*/
	try{
		setExitStatusFalse();
		// Same order as for Yes: record false, then hide.
		hide();
	}catch (Throwable ivjExc) {
	 	handleException(ivjExc);
	 }
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent event) {/*Implementation not necessary */ }
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent event) {/*Implementation not necessary */}
/**
 * handleException method comment.
 */
private void handleException(Throwable exception) {}
/**
 * OverWriteFile constructor comment.
 * @param owner java.awt.Frame
 */
public OverWriteFile(Frame owner) {
	super(owner);
	initialize();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent event) {/*Implementation not necessary */ }
/**
 * @return java.awt.Button
 */
private Button getButton1() {
	if (button1 == null) {
		try {
			button1 = new java.awt.Button();
			button1.setName("Button1");
			button1.setBounds(45, 101, 77, 26);
			button1.setLabel("Yes");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return button1;
}
/**
 * @return java.awt.Button
 */
private Button getButton2() {
	if (button2 == null) {
		try {
			button2 = new java.awt.Button();
			button2.setName("Button2");
			button2.setBounds(183, 99, 77, 30);
			button2.setLabel("No");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return button2;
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
	if (event.getSource() == getButton2()) 
		conn2(event);
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent event) {/*Implementation not necessary */}
/**
 * @return java.awt.Label
 */
private Label getLabel2() {
	if (label2 == null) {
		try {
			label2 = new java.awt.Label();
			label2.setName("Label2");
			label2.setText("to overwrite?");
			label2.setBounds(35, 57, 125, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label2;
}
/*
 * Sets the Exit Status to True
 */
private void setExitStatusTrue() {
	bExitStatus = true;
}
/**
 * Sets the Exit Status to False
 */
private void setExitStatusFalse() {
	bExitStatus = false;
}

private void conn1(ActionEvent event){
	/*
	 * If Yes Button is clicked
	 */
	 
	try{
		setExitStatusTrue();
		// The flag is set before hiding, so it holds the answer when the modal show() returns.
		// Hiding keeps the instance so it can be shown again.
		this.hide();
	}catch (Throwable ivjExc) {
	 	handleException(ivjExc);
	 }
}
}
