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
import java.io.File;
import java.io.IOException;

import mbox.MessageBox;

/**
 * Final modal dialog of a setup session. Restart and Exit only set bRebootOrNot and hide the
 * dialog; the caller reads getRestartStatus() once show() returns.
 */
public class ReStart extends Dialog implements ActionListener, WindowListener, KeyListener {
	/**
	 * Public, and changed here only by the two setters: true after Restart, false after Exit.
	 * Closing through the window frame disposes and leaves it unchanged.
	 */
	public boolean bRebootOrNot = false;
	private java.awt.Button exitButton = null;
	private java.awt.Button helpButton = null;
	private java.awt.Label label1 = null;
	private java.awt.Label label2 = null;
	private java.awt.Button restartButton = null;
	private java.awt.Button viewLogButton = null;
	private ViewLog viewLog = null;
	private Frame ParentFrame = null;
	/**
	 * Method to support listener events.
	 * @param event java.awt.event.WindowEvent
	 */
	public void windowClosing(WindowEvent event) {
		if (event.getSource() == this) 
			conn0(event);
	}
	/**
	 * ReStart constructor comment.
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 */
	public ReStart(Frame owner, String title) {
		super(owner, title);
		initialize();
		// ParentFrame is read only by askForHelp() on a Help click, so assigning it after
		// initialize() has the same effect as before it.
		ParentFrame=owner;
	}
	/**
	 * ReStart constructor comment.
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public ReStart(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
		ParentFrame=owner;
	}
/**
 * Shows the help page for this dialog.
 */
	private void showHelp() {
		/* PridaTro_2.szFileSeparator is used instead of a hard coded '\'.
		 */
		displayHelp("HLP"+PridaTro_2.szFileSeparator+"RESTART.HTM");
	}
/**
 * @return java.awt.Button
 */
private java.awt.Button getViewLog() {
	if (viewLogButton == null) {
		try {
			viewLogButton = new java.awt.Button();
			viewLogButton.setName("ViewLog");
			viewLogButton.setBounds(130, 90, 92, 28);
			viewLogButton.setLabel("View Log");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return viewLogButton;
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
	this.addKeyListener(this);
	getRestart().addKeyListener(this);
	getExit().addKeyListener(this);
	getHelp().addKeyListener(this);
	getViewLog().addKeyListener(this);
	this.addWindowListener(this);
	getRestart().addActionListener(this);
	getExit().addActionListener(this);
	getHelp().addActionListener(this);
	getViewLog().addActionListener(this);
}
/**
 * @return java.awt.Button
 */
private java.awt.Button getRestart() {
	if (restartButton == null) {
		try {
			restartButton = new java.awt.Button();
			restartButton.setName("Restart");
			restartButton.setBounds(20, 90, 92, 28);
			restartButton.setLabel("Restart");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return restartButton;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeiconified(WindowEvent event) { /*Implementation not necessary */ }
/**
 * Returns whether the user chose to restart the system.
 * @return boolean
 */
public boolean getRestartStatus()
{	return bRebootOrNot;}

public void setRestartStatusTrue() {
	bRebootOrNot = true;
	// Hiding, not disposing, ends a modal show() and keeps both the instance and its flag.
	setVisible(false);
}
/**
 * @return ViewLog
 */
private ViewLog getViewLog1() {
	if (viewLog == null) {
		try {
			// The log viewer gets its own new Frame as owner, not ParentFrame.
			viewLog = new ViewLog(new Frame());
			viewLog.setName("ViewLog1");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return viewLog;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowClosed(WindowEvent event) { /*Implementation not necessary */ }
/**
 * Clears the restart flag and hides the dialog.
 */
public void setRestartStatusFalse() {
	bRebootOrNot = false;
	setVisible(false);
}
private void conn5(ActionEvent event){
	/*
	 * Dispose the View Log dialog
	 */
	try{
		getViewLog1().dispose();
	}catch (Throwable ivjExc) {
		handleException(ivjExc);
	} 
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
	// A View Log click runs conn4 and then conn5, so the log dialog is disposed as soon as its
	// show() returns. A disposed AWT window can be shown again on the next click.
	if (event.getSource() == getRestart())
		conn12(event);
	if (event.getSource() == getExit())
		conn3(event);
	if (event.getSource() == getHelp())
		conn13(event);
	if (event.getSource() == getViewLog())
		conn4(event);
	/* View Log button: dispose the View Log dialog afterwards */
	if (event.getSource() == getViewLog())
		conn5(event);
}
private void conn4(ActionEvent event){
	/* 
	 * Display View Log Dialog
	 */
	 try{
	 // A relative name, so the file is looked up in the current working directory. If it is
	 // missing, the warning is shown instead of the viewer.
	 if(new File("CPQSSD.LOG").exists() == false) {
				 new MessageBox("Warning !", "An error occurred during display of log file. \nUnable to display the Session Completion Log.","Ok");
		return;
	 }
	 
	getViewLog1().show();
	 }catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Triggers the focused button's action when Enter is pressed.
 * @param event java.awt.event.KeyEvent
 */
public void keyPressed(KeyEvent event) {

	ActionEvent e = new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"WINDOW_CLOSED");
	// The names compared below must match those set in the button getters. Enter on "ViewLog"
	// calls only conn4, without the conn5 dispose that a click gets.
	Component c =getFocusOwner();
	if (event.getKeyCode() == event.VK_ENTER) {
		if (c.getName().equals("Restart")) conn12(e);
		if (c.getName().equals("ViewLog")) conn4(e);
		if (c.getName().equals("Help")) conn13(e);
		if (c.getName().equals("Exit")) conn3(e);
	}
}
/**
 * @return java.awt.Label
 */
private java.awt.Label getLabel2() {
	if (label2 == null) {
		try {
			label2 = new java.awt.Label();
			label2.setName("Label2");
			label2.setText("or restart the system for modifications to take effect.");
			label2.setBounds(20, 50, 318, 27);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return label2;
}
/**
 * @param event java.awt.event.KeyEvent
 */
public void keyReleased(KeyEvent event) { /*Implementation not necessary */ }
/**
 * handleException method comment.
 */
private void handleException(Throwable exception) {}
/**
 * ReStart constructor comment.
 * @param owner java.awt.Frame
 */
public ReStart(Frame owner) {
	super(owner);
	ParentFrame=owner;
	initialize();
}
/**
 * @return java.awt.Label
 */
private java.awt.Label getLabel1() {
	if (label1 == null) {
		try {
			label1 = new java.awt.Label();
			label1.setName("Label1");
			label1.setText("Acme Support Software modifications are complete. you will need to shutdown");
			label1.setBounds(20, 26, 388, 26);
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
public void windowOpened(WindowEvent event) { /*Implementation not necessary */ }
/**
 * @return java.awt.Button
 */
private java.awt.Button getHelp() {
	if (helpButton == null) {
		try {
			helpButton = new java.awt.Button();
			helpButton.setName("Help");
			helpButton.setBounds(240, 90, 92, 28);
			helpButton.setLabel("Help");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return helpButton;
}
/**
 * Builds the dialog and its components.
 */
private void initialize() {
	setName("ReStart");
	setName("ReStart");
	setResizable(false);
	setLayout(null);
	setModal(true);
	// The buttons and labels set no font of their own, so they inherit this 10-point helvetica.
	setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
	setSize(465, 143);
	setTitle("Setup Session Complete");
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	add(getRestart(), getRestart().getName());
	add(getViewLog(), getViewLog().getName());
	add(getHelp(), getHelp().getName());
	add(getExit(), getExit().getName());
	initConnections();

	setModal(true);
	setLocation(80,120);
}
/**
 * ReStart constructor comment.
 * @param owner java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public ReStart(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
	ParentFrame=owner;
}
/**
 * @param event java.awt.event.KeyEvent
 */
public void keyTyped(KeyEvent event) {/*Implementation not necessary */}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowDeactivated(WindowEvent event) {/*Implementation not necessary */}
	private void displayHelp(String filePath)  {
		/* Get the Help Viewer Data
		 *  If not proper value ask for that
		 */
		if(PridaTro_2.szHelpViewer.equals("")) {
			askForHelp();
			if(PridaTro_2.szHelpViewer.equals("")) {
				new MessageBox("Warning !", "The HTML Viewer was not configured. Unable to display Help","OK");
				return;
			}
		}  
		// Here we have Help Viewer to launch
    	try {	// Destroying previous process
			Runtime rt=Runtime.getRuntime();
			// Any viewer started earlier is destroyed first, so PridaTro_2.prcsHelpViewer tracks
			// only the latest help process.
			if(PridaTro_2.prcsHelpViewer !=  null) { PridaTro_2.prcsHelpViewer.destroy();}
			/*
			 * For NetScape files Name Must be Specified as follows
			 * Netscape file:\\\HTMLFileName(complete path)
			 * For ex: Netscape file:\\\D:\NetPub\wwwroot\TIMER.HTM
			 */
			if(PridaTro_2.szHelpViewer.endsWith("NETSCAPE.EXE") || PridaTro_2.szHelpViewer.endsWith("netscape.exe")) {
				// The Java literal "file:\\\\\\" yields file: followed by three backslashes, with
				// filePath appended directly.
				PridaTro_2.prcsHelpViewer = rt.exec(PridaTro_2.szHelpViewer + " file:\\\\\\" + filePath);
			}
			/*
			 * For IE5  files Name Must be Specified as follows
			 * explore file:\\\HTMLFileName(complete path)
			 * For ex: explore file:\\\D:\NetPub\wwwroot\TIMER.HTM
			 */
			else if(PridaTro_2.szHelpViewer.endsWith("EXPLORE.EXE") || PridaTro_2.szHelpViewer.endsWith("explore.exe")) {
				PridaTro_2.prcsHelpViewer = rt.exec(PridaTro_2.szHelpViewer + " file:\\\\\\" + filePath);
			}
			else {
				// exec(String) splits the command on whitespace, so a viewer path or help path
				// containing spaces becomes several arguments.
				PridaTro_2.prcsHelpViewer = rt.exec(PridaTro_2.szHelpViewer + " " + filePath);
			}
    	} catch(IOException e) {
    		new MessageBox("Warning !", "Unable to launch HTML viewer. \n Please ensure that the correct files is specifed.","Ok");
    	}
     }
private void conn3(ActionEvent event) {
	try {
		setRestartStatusFalse();
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
private void askForHelp() {
	HelpConfig HelpConfigDlg = new HelpConfig(ParentFrame);
	HelpConfigDlg.show();
}
private void conn12(ActionEvent event){
		try{
		setRestartStatusTrue();
		}catch (Throwable ivjExc) {
		 	handleException(ivjExc);
		 }
}
private void conn13(ActionEvent event){
	/*
	 *  Help Button Clicked
	 */
	 try {
	 showHelp();
	 } catch (Throwable ivjExc) {
	 	handleException(ivjExc);
	 }
}
/**
 * @return java.awt.Button
 */
private java.awt.Button getExit() {
	if (exitButton == null) {
		try {
			exitButton = new java.awt.Button();
			exitButton.setName("Exit");
			exitButton.setBounds(350, 90, 92, 28);
			exitButton.setLabel("Exit");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return exitButton;
}
/**
 * Method to support listener events.
 * @param event java.awt.event.WindowEvent
 */
public void windowActivated(WindowEvent event) {/*Implementation not necessary */ }
}
