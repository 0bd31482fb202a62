package PridaTro;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Modal welcome dialog. It closes by the OK button, by Enter while OK has focus, or through the
 * window frame, and all three dispose it.
 */
public class ProductInf extends Dialog implements ActionListener, WindowListener, KeyListener {
	private Button button1 = null;
	private Label label1 = null;
	private Label label2 = null;
	private Label label3 = null;
	private Label label4 = null;
/**
 * @return java.awt.Label
 */
private Label getLabel1() {
	if (label1 == null) {
		try {
			label1 = new java.awt.Label();
			label1.setName("Label1");
			// The null layout never resizes this label, so an 18-point title wider than its 380
			// pixels is clipped.
			label1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 18));
			label1.setText("Welcome to Acme Support Software Setup");
			label1.setBounds(30, 40, 380, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label1;
}
/**
 * @return java.awt.Label
 */
private Label getLabel3() {
	if (label3 == null) {
		try {
			label3 = new java.awt.Label();
			label3.setName("Label3");
			label3.setText("This Utility allows you to Install, Update, Remove");
			label3.setBounds(51, 110, 350, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label3;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosing(WindowEvent event) {
	if (event.getSource() == this) 
		conn0(event);
}
/**
 * ProductInf constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 */
public ProductInf(Frame owner, String title) {
	super(owner, title);
	initialize();
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowOpened(WindowEvent event) { /*Implementation not necessary */ }
/**
 * ProductInf constructor comment.
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public ProductInf(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
/**
 * Builds the dialog and its components.
 */
private void initialize() {
	setName("ProductInf");
	setName("ProductInf");
	setTitle("Acme Support Software Setup");
	setLayout(null);
	setSize(426, 240);
	// Runs after the super constructor, so the modal argument of every constructor is overridden.
	// It is set to true again at the end of this method.
	setModal(true);
	setResizable(false);
	add(getButton1(), getButton1().getName());
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	add(getLabel3(), getLabel3().getName());
	add(getLabel4(), getLabel4().getName());
	initConnections();
	
	// Place the dialog at a fixed screen position
	setLocation(100,150);
	setModal(true);
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowIconified(WindowEvent event) { /*Implementation not necessary */ }
/**
 * @return java.awt.Label
 */
private Label getLabel4() {
	if (label4 == null) {
		try {
			label4 = new java.awt.Label();
			label4.setName("Label4");
			// The leading spaces indent this line so it reads as the continuation of label3.
			label4.setText("        and Restore Acme SSD Components.");
			label4.setBounds(53, 140, 350, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label4;
}
/**
 * Registers the dialog as listener of its own events.
 */
private void initConnections() {
	this.addWindowListener(this);
	this.getButton1().addActionListener(this);
	// Key events go to the focused component, usually the OK button, so the listener is on the
	// button as well as the dialog.
	this.addKeyListener(this);
	this.getButton1().addKeyListener(this);
}
/**
 * ProductInf constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public ProductInf(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
/**
 * @param event java.awt.event.KeyEvent
 */
public void keyTyped(KeyEvent event) { /*Implementation not necessary */ }
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent event) {/*Implementation not necessary */}
/**
 * @param event java.awt.event.KeyEvent
 */
public void keyReleased(KeyEvent event) { /*Implementation not necessary */ }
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
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent event) { /*Implementation not necessary */ }
/**
 * @return java.awt.Button
 */
private Button getButton1() {
	if (button1 == null) {
		try {
			button1 = new java.awt.Button();
			button1.setName("Button1");
			button1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			button1.setBounds(148, 191, 125, 30);
			button1.setLabel("OK");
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
 * ProductInf constructor comment.
 * @param owner java.awt.Frame
 */
public ProductInf(Frame owner) {
	super(owner);
	initialize();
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
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent event) { /*Implementation not necessary */ }

/**
 * Closes the dialog when Enter is pressed on the OK button.
 * @param event java.awt.event.KeyEvent
 */
public void keyPressed(KeyEvent event) {

	ActionEvent e = new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"WINDOW_CLOSED");
	Component c =getFocusOwner();
	if (event.getKeyCode() == event.VK_ENTER) {
		// Enter closes the dialog only when the focus owner is named "Button1", the name set in
		// getButton1(). Renaming the button breaks this path.
		if (c.getName().equals("Button1")) {				
			// Disposes directly instead of going through actionPerformed, with the same result as
			// conn1.
			this.dispose();
		}
	}
}

private Label getLabel2() {
	if (label2 == null) {
		try {
			label2 = new java.awt.Label();
			label2.setName("Label2");
			label2.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD | java.awt.Font.ITALIC, 16));
			// The leading spaces shift the text right inside a left-aligned Label; the bounds
			// alone do not center it.
			label2.setText("           for OS/2");
			label2.setBounds(138, 70, 125, 30);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label2;
}
/**
 * @param event java.awt.event.ActionEvent
 */
private void conn1(ActionEvent event) {
	/*
	 * OK button clicked. Exit Dialog
	 */
	try{
		this.dispose();
		}catch (Throwable ivjExc) {
		 	handleException(ivjExc);
		 }
}
}
