/*
 * Shows a fixed-size modal dialog that asks a yes/no question with a help option, and records the
 * answer in bExitStatus. initialize places the lazily built labels and buttons by absolute bounds
 * and registers this object as key, window and action listener. actionPerformed and keyPressed
 * route to the connN methods, which either dispose the dialog, set the status and dispose, or open
 * help. Help launches an external viewer process whose path and handle are kept in static fields
 * of PridaTro_2.
 */
package PridaTro;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import mbox.MessageBox;

public class AddSourceDlg extends Dialog implements ActionListener, WindowListener, KeyListener {
	/**
	 * Starts false and becomes true only through the No button (conn2). Yes, Escape and closing
	 * the window all dispose the dialog with it unchanged, so it is read after the dialog is gone.
	 */
	public boolean bExitStatus = false;
	private java.awt.Button ivjButton11 = null;
	private java.awt.Button ivjButton21 = null;
	private java.awt.Button ivjButton31 = null;
	private java.awt.Label ivjLabel21 = null;
	private java.awt.Label ivjLabel31 = null;
	private java.awt.Frame ParentFrame = null;

public void windowClosing(WindowEvent e) {
	if (e.getSource() == this)
		conn0(e);
}
public AddSourceDlg(Frame owner, String title) {
	super(owner, title);
	initialize();
}
public AddSourceDlg(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
public void windowIconified(WindowEvent newEvent) {
}
private void conn14() {
	try {
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
};
private void showAsHelp() {

	String fs = PridaTro_2.szFileSeparator;
	displayHelp("HLP"+fs+"UPDATE.HTM");
}
private void initConnections() {
	this.addKeyListener(this);
	this.getButton11().addKeyListener(this);
	this.getButton31().addKeyListener(this);
	this.getButton21().addKeyListener(this);
	addWindowListener(this);
	getButton11().addActionListener(this);
	getButton31().addActionListener(this);
	getButton21().addActionListener(this);
}
public void windowDeiconified(WindowEvent newEvent) {
}
/**
 * Only this constructor stores owner in ParentFrame, which askForHelp passes to HelpConfig; the
 * other constructors leave it null.
 */
public AddSourceDlg(Frame owner) {
	super(owner);
	ParentFrame = owner;
	initialize();
}
private void handleException(Throwable newException) {
}
public void windowClosed(WindowEvent newEvent) {
}
private void conn0(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
};
/**
 * The event source is compared by identity with the getters' results. This works because each
 * getter builds its button once and then returns the cached instance.
 */
public void actionPerformed(ActionEvent newEvent) {
	if (newEvent.getSource() == getButton11())
		conn1(newEvent);
	if (newEvent.getSource() == getButton31())
		conn4(newEvent);
	if (newEvent.getSource() == getButton21())
		conn2(newEvent);
}
private void conn4(ActionEvent arg1) {
	try {
		this.showAsHelp();
	} catch (Throwable e) {
		handleException(e);
	}
};
/**
 * Escape closes the dialog like Yes, whatever has focus. Enter dispatches on the focused
 * component's name, so these strings must match the names set in getButton11, getButton21 and
 * getButton31. The synthetic event passed on is never read by the conn methods.
 */
public void keyPressed(KeyEvent newEvent) {
	ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
	Component focusedComponent = this.getFocusOwner();

	if (newEvent.getKeyCode() == KeyEvent.VK_ESCAPE) 
		conn1(ae);

	if (newEvent.getKeyCode() == KeyEvent.VK_ENTER) {
		if (focusedComponent.getName().equals("Button11"))
			conn1(ae);

		if (focusedComponent.getName().equals("Button21"))
			conn2(ae);

		if (focusedComponent.getName().equals("Button31"))
			conn4(ae);
	}

};
private void conn1(ActionEvent arg1) {
	try {
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
};
public void windowOpened(WindowEvent newEvent) {
}
/**
 * With a null layout every child keeps the bounds set in its getter; the dialog is 318 by 152,
 * modal, non-resizable and placed at (80, 120). Children are added before initConnections, so the
 * listeners attach to the same cached buttons.
 */
private void initialize() {
	setName("AddSourceDlg");
	setName("AddSourceDlg");
	setTitle("Support Software Updates");
	setLayout(null);
	setSize(318, 152);
	setModal(true);
	setResizable(false);
	add(getLabel21(), getLabel21().getName());
	add(getLabel31(), getLabel31().getName());
	add(getButton11(), getButton11().getName());
	add(getButton21(), getButton21().getName());
	add(getButton31(), getButton31().getName());
	initConnections();
	getToolkit().getScreenSize();	
	this.setLocation(80, 120);
}
public AddSourceDlg(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
public void keyTyped(KeyEvent newEvent) {
}
/**
 * The status is set before conn14 disposes the dialog, so it is already true once the dialog
 * closes.
 */
private void conn2(ActionEvent arg1) {
	try {
		setExitStatus();
		this.conn14();
	} catch (Throwable e) {
		handleException(e);
	}
};
public void keyReleased(KeyEvent newEvent) {
}
public void windowDeactivated(WindowEvent newEvent) {
}
private void displayHelp(String fname) {


	// An empty viewer path first opens the configuration dialog and is then checked again. Help
	// gives up with a warning only if the path is still empty.
	if (PridaTro_2.szHelpViewer.equals("")) {
		askForHelp();
		if (PridaTro_2.szHelpViewer.equals("")) {
			new MessageBox("Warning !","The HTML Viewer was not configured. Unable to diplay help" , "Ok");

			return;
		}
	}
	try {
		Runtime r = Runtime.getRuntime();
		// Any viewer process started earlier is ended before a new one replaces it in
		// prcsHelpViewer.
		if (PridaTro_2.prcsHelpViewer != null) PridaTro_2.prcsHelpViewer.destroy();
		// For viewer paths ending in either of the two executable names checked, in all upper or
		// all lower case, the help file is passed with a file: prefix and three backslashes. Any
		// other viewer gets the bare relative path, for example HLP, the separator, then
		// UPDATE.HTM.
		if (PridaTro_2.szHelpViewer.endsWith("NETSCAPE.EXE") || PridaTro_2.szHelpViewer.endsWith("netscape.exe")) 
			PridaTro_2.prcsHelpViewer = r.exec(PridaTro_2.szHelpViewer+" "+ "file:\\\\\\" + fname);
		else if (PridaTro_2.szHelpViewer.endsWith("EXPLORE.EXE") || PridaTro_2.szHelpViewer.endsWith("explore.exe"))
			PridaTro_2.prcsHelpViewer = r.exec(PridaTro_2.szHelpViewer+" "+ "file:\\\\\\" + fname);
		else 
			PridaTro_2.prcsHelpViewer = r.exec(PridaTro_2.szHelpViewer+" "+ fname);

	}
	catch (IOException ioe) {
	new MessageBox("Warning !","Unable to launch HTML viewer \n Please ensure that the correct files are specifed.", "Ok");
	}
}
/**
 * Opens HelpConfig on ParentFrame. The final check returns in either case, and displayHelp reads
 * szHelpViewer again right after this call.
 */
private void askForHelp() {

	HelpConfig help = new HelpConfig(ParentFrame);
	help.show();
	if (PridaTro_2.szHelpViewer.equals("")) return;
}
private java.awt.Label getLabel31() {
	if (ivjLabel31 == null) {
		try {
			ivjLabel31 = new java.awt.Label();
			ivjLabel31.setName("Label31");
			ivjLabel31.setText("updates?");
			ivjLabel31.setBounds(33, 51, 258, 29);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel31;
}
private java.awt.Button getButton11() {
	if (ivjButton11 == null) {
		try {
			ivjButton11 = new java.awt.Button();
			ivjButton11.setName("Button11");
			ivjButton11.setBounds(30, 100, 74, 28);
			ivjButton11.setLabel("Yes");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton11;
}
private java.awt.Button getButton21() {
	if (ivjButton21 == null) {
		try {
			ivjButton21 = new java.awt.Button();
			ivjButton21.setName("Button21");
			ivjButton21.setBounds(121, 100, 74, 28);
			ivjButton21.setLabel("No");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton21;
}
public void windowActivated(WindowEvent newEvent) {
}
private java.awt.Label getLabel21() {
	if (ivjLabel21 == null) {
		try {
			ivjLabel21 = new java.awt.Label();
			ivjLabel21.setName("Label21");
			ivjLabel21.setText("Do you have any further  Support  Software");
			ivjLabel21.setBounds(33, 29, 253, 27);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel21;
}
private java.awt.Button getButton31() {
	if (ivjButton31 == null) {
		try {
			ivjButton31 = new java.awt.Button();
			ivjButton31.setName("Button31");
			ivjButton31.setBounds(212, 100, 74, 28);
			ivjButton31.setLabel("Help");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton31;
}
private void setExitStatus() {
	bExitStatus = true;
}
}
