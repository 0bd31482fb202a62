package PridaTro;

import quavolia.IniFile;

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
import java.io.IOException;

import mbox.MessageBox;

public class InsertFloppy extends Dialog implements ActionListener,KeyListener,WindowListener {
public boolean bExitStatus = false;
private Label diskLabel = new Label();
private int floppyno;
private Frame frm;
private Button ivjCancel = null;
private Button ivjOk = null;
/**
 * ok and not_of_ok are returned by checkForSerialFileOnFloppy and used as case labels beside
 * IniFile's error codes, so they must stay constants distinct from those codes.
 */
public final int not_of_ok = 12;
public final int ok = 11;
private IniFile serial = null;
/**
 * Shared by every instance, so the dialog that ran last decides it: 1 after the expected diskette
 * was accepted, 0 on retry, Escape or a failed check.
 */
public static int  status;
private String szMsgString;
public String szVersion = null;
public String szVersionString = null;
/**
 * InsertFloppy constructor comment.
 */
public InsertFloppy(Frame frm,int floppyno,String version) {
	super(frm);
	this.frm = frm;
	this.floppyno = floppyno;
	// With floppyno 2 the prompt reads "Please Insert Floppy 2. Press Ok To Continue".
	szMsgString = "Please Insert Floppy "+floppyno+". Press Ok To Continue";
	diskLabel = new Label(szMsgString);

	szVersion = new String(version);
	szVersionString = "VERSION";
	initialize();
}
public InsertFloppy(Frame frm,int floppyno,String DiskMessage,String versionString,String version) {
	super(frm);
	this.frm = frm;
	this.floppyno = floppyno;
	// DiskMessage must carry its own closing punctuation; none is added before "Press".
	szMsgString = "Please Insert "+DiskMessage+" Press Ok To Continue";
	diskLabel = new Label(szMsgString);
	
	szVersion = new String(version);
	
	szVersionString  = new String(versionString);
	
	
	initialize();
}
/**
 * InsertFloppy constructor comment.
 */
public InsertFloppy(Frame frame) {
	super(frame);
	initialize();
	
}
/**
 * InsertFloppy constructor comment.
 * @param frame java.awt.Frame
 * @param modal boolean
 */
public InsertFloppy(Frame frame, boolean modal) {
	super(frame, modal);
	initialize();
}
/**
 * InsertFloppy constructor comment.
 * @param frame java.awt.Frame
 * @param title java.lang.String
 * @param modal boolean
 */
public InsertFloppy(Frame frame, String title, boolean modal) {
	super(frame, title, modal);
	initialize();
}

/**
 * Disposes the dialog when its window is closed.
 */
private void conn0(WindowEvent event) {
	try 
	 {
		this.dispose();
	 }
	 catch (java.lang.Throwable ivjExc) 
	 {
			handleException(ivjExc);
	 }

}
/**
 * Checks the inserted diskette and sets the status accordingly.
 */

private void conn1(java.awt.event.ActionEvent event) {
	try 
	{
			// Hidden while the diskette is checked; each failing branch shows it again so the user
			// can swap disks and retry.
			this.setVisible(false);
			switch(checkForSerialFileOnFloppy(floppyno,szVersionString))
			{
				case ok		: 	status = 1;
								System.out.println("Disposing the dialog");
								this.dispose();
								break;
				case not_of_ok	:	status = 0;
								// On a modal dialog show() returns only after the dialog is hidden
								// again, so this handler stays on the stack during the retry.
								this.show();
								return;
				case IniFile.FILE_NOT_FOUND	:	status = 0;
								new MessageBox("Warning !","File Not Found","OK");
								this.show();
								return;
				case IniFile.IOEXCEPTION	:	status = 0;
								new MessageBox("Warning !","An IO Exception Occured","OK");
								this.show();
								return;
			}
			// Any other return code lands here: the dialog closes and status keeps its earlier
			// value.
			this.dispose();
	 } 
	 catch (java.lang.Throwable ivjExc)
	 {
			handleException(ivjExc);
	 }
}
/**
 * Exits the utility.
 */
private void conn2(java.awt.event.ActionEvent event) {
	 // Cancel ends the whole program after exitUtility, not just this dialog.
	 try
	 {
		PridaTro_2 tmpsetup = new PridaTro_2();
		tmpsetup.exitUtility();
		this.dispose();
		System.exit(0);	
	  }
	  catch (Throwable ivjExc) 
	  {
		handleException(ivjExc);	
	  }
}
/**
 * Clears the status and disposes the dialog.
 */
private void conn3(java.awt.event.ActionEvent event) 
{
	try 
	{
		// Escape only closes the dialog and reports 0; the program keeps running.
		status = 0;
		this.dispose();
	 }
	 catch (java.lang.Throwable ivjExc) 
	 {
		handleException(ivjExc);
	 }
}

/**
 * Reads serial.ini from drive A: and checks its version and disk number.
 */
private int checkForSerialFileOnFloppy(int diskid, String szTempVersion) {
	try {
		serial = new IniFile("a:"+PridaTro_2.szFileSeparator+"serial.ini");
	   	
	   	int DiskNo = serial.GetPrivateProfileInt("SERIAL" , "DISK NO" , 0);
		
	   	String tmpVersion = serial.GetPrivateProfileString("SERIAL",szTempVersion,"");
		
		// The version is matched first and case-insensitively, so a wrong-version diskette never
		// gets the disk-number warning.
		if (szVersion.equalsIgnoreCase(tmpVersion)) {
			if(DiskNo == diskid ) {
				return ok;		
				}
			 else
				{
				new MessageBox("Warning !","Please insert Compaq Support Software Diskette"+diskid,"OK");
				}
			}
		
		else {
			new MessageBox("Warning !", "The diskette inserted contains support \n software of a different version. \n Please insert proper diskette.", "Ok");
		}
		return not_of_ok;
	   }
	catch(IOException e)
	 {
		// The IniFile error code is passed up; conn1 shows a message only for FILE_NOT_FOUND and
		// IOEXCEPTION.
		return serial.GetErrorCode();
	 }
}

private Button getCancel() {
	if (ivjCancel == null) 
	 {
		try 
		{
			ivjCancel = new java.awt.Button();
			ivjCancel.setName("Cancel");
			ivjCancel.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			ivjCancel.setBounds(205, 69, 75, 25);
			ivjCancel.setLabel("Cancel");
			// This later call wins, leaving the button 74x28 at (205, 69).
			ivjCancel.setBounds(205, 69, 74, 28);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjCancel;
}

/**
 * Gets the status value (1 when the right diskette was found, 0 otherwise).
 * @return The status value.
 */
public int getStatus() {
	System.out.println("Status value in InsertFloppy.getStatus is :"+status);
	return status;
}
/**
 * Return Ok property value.
 * @return java.awt.Button
 */
private Button getOk() {
	if (ivjOk == null) 
	{
		try 
		{
			ivjOk = new java.awt.Button();
			// keyPressed matches this name on the focused component, so Enter on this button runs
			// the diskette check.
			ivjOk.setName("Ok");
			ivjOk.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
			ivjOk.setBounds(64, 67, 75, 25);
			ivjOk.setLabel("OK");
			// This later call wins, leaving the button 74x28 at (64, 67).
			ivjOk.setBounds(64, 67, 74, 28);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjOk;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {}
/**
 * Initializes connections
 */
private void initConnections() {
	
	/* Add the key listener */

	this.addKeyListener(this);
	// Key events go to the focused component, so the buttons need the listener as well as the
	// dialog.
	getOk().addKeyListener(this);
	getCancel().addKeyListener(this);

	/* Add the window listener */
	this.addWindowListener(this);

	/* Register the listener for all actions */
	getOk().addActionListener(this);
	getCancel().addActionListener(this);

}
/**
 * Initializes the dialog.
 */
private void initialize() {

		
	setName("InsertFloppy");
	setName("InsertFloppy");
	this.setResizable(false);
	this.setLayout(null);
	setModal(true);
	setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 12));
	setSize(360, 145);
	setTitle("Insert Floppy");
	add(getOk(), getOk().getName());
	add(getCancel(), getCancel().getName());
	initConnections();
	
	diskLabel.setBounds(51, 15, 320, 30);
	diskLabel.setFont(new java.awt.Font("helvetica", java.awt.Font.PLAIN, 10));
	this.add(diskLabel);
	this.setModal(true);

	this.setLocation(80,120);
	this.setResizable(false);
	
}
/**
 * Invoked when a key has been pressed.
 */
public void keyPressed(java.awt.event.KeyEvent e) {

	// None of the conn methods read this event; it only fills their parameter.
	java.awt.event.ActionEvent ae = new java.awt.event.ActionEvent(this,java.awt.event.ActionEvent.ACTION_PERFORMED,"WINDOW_CLOSED");

	Component focusedComponent = this.getFocusOwner();

	if (e.getKeyCode() == e.VK_ESCAPE) 
	{
		conn3(ae);
	}

	if (e.getKeyCode() == e.VK_ENTER)
	{
	 if (((focusedComponent.getName()).equals("Ok")))
		conn1(ae);
	 if (((focusedComponent.getName()).equals("Cancel"))) 
		conn2(ae);
	}
}
/**
 * Invoked when a key has been released.
 */
public void keyReleased(java.awt.event.KeyEvent e) {}
/**
 * Invoked when a key has been typed.
 */
public void keyTyped(java.awt.event.KeyEvent e) {}
private void setExitStatus() {
	bExitStatus = true;
}
/**
 * Invoked when an action occurs.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {

	if (e.getSource() == getOk()) 
		conn1(e);
	if (e.getSource() == getCancel()) 
		conn2(e);

}	 
/**
 * Invoked when the Window is opened.
 */
public void windowOpened(java.awt.event.WindowEvent e){}

/**
 * Invoked when a Window is in the process of being closed.
 */
public void windowClosing(java.awt.event.WindowEvent e){
	/* The user has closed the window,
	   so the dialog box is disposed
	*/
	if (e.getSource() == this) 
		conn0(e);
	}

/**
 * Invoked when a Window has been closed.
 */
public void windowClosed(java.awt.event.WindowEvent e){}
/**
 * Invoked when a Window is changed from a normal to a minimized state.
 */
public void windowIconified(java.awt.event.WindowEvent e){}
/**
 * Invoked when a Window is changed from a minimized to a normal state.
 */
public void windowDeiconified(java.awt.event.WindowEvent e){}
/**
 * Invoked when the Window is set to be the active Window.
 */
public void windowActivated(java.awt.event.WindowEvent e){}
/**
 * Invoked when a Window is no longer the active Window.
 */
public void windowDeactivated(java.awt.event.WindowEvent e){}
}
