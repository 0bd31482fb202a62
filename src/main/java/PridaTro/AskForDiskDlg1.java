/*
 * Asks the user to insert a diskette, copies a list of named files from drive a: into a folder
 * under the relative source directory, and reports the outcome through the static stat field. The
 * four-argument constructor stores the message, file names and target folder before initialize
 * builds the lazily created label and buttons and registers the listeners. OK runs conn2, which
 * hides the dialog, shows a progress message, calls CopyFilesFromDiskToSource and turns the
 * returned code into stat or into a warning with a retry. Cancel and Escape set stat to 0.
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
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import mbox.MessageBox;

public class AskForDiskDlg1 extends Dialog implements ActionListener, KeyListener, WindowListener{
	/**
	 * Status codes returned by CopyFilesFromDiskToSource; 555 is returned when every file was
	 * copied.
	 */
	private static final int FILE_NOT_FOUND = 211;
	public Vector filelist;
	public Frame frm;
	private static final int IO_EXCEPTION = 212;
	private java.awt.Button ivjButton1 = null;
	private java.awt.Button ivjButton2 = null;
	private java.awt.Label ivjLabel1 = null;
	/**
	 * Static, so every instance shares it and it outlives the dialog. It becomes 2 after a full
	 * copy and 0 after Cancel, Escape or any code other than 211, 212 and 555. Closing the window
	 * through conn0 leaves it unchanged.
	 */
	public static int stat;
	public String szMessage;
	public String szSourcePath;


private java.awt.Label getLabel1() {
	if (ivjLabel1 == null) {
		try {
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");
			ivjLabel1.setText("");
			ivjLabel1.setBounds(24, 30, 410, 41);
			// The label takes szMessage when it is first built. Only the four-argument constructor
			// sets szMessage before calling initialize.
			ivjLabel1.setText(szMessage);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}
public AskForDiskDlg1(Frame owner) {
	super(owner);
	initialize();
};
public void windowClosing(WindowEvent e) {
	if (e.getSource() == this)
		conn0(e);
}
public AskForDiskDlg1(Frame owner, String title) {
	super(owner, title);
	initialize();
}
public void windowOpened(WindowEvent newEvent) {
}
public AskForDiskDlg1(Frame owner, String msg, String[] files, String SrcPath) {
	super(owner, "Insert Floppy", true);
	int debug = 0;
	frm = owner;
	szSourcePath = SrcPath;
	// Set before initialize runs, because getLabel1 reads it. The file names are copied into
	// filelist in array order, so an empty array gives an empty list.
	szMessage = new String (msg);
	filelist = new Vector();
	for (int i = 1; i <= files.length; i++)
{
	if ( debug != 0)
		{
		System.out.println ("Debug--The length of files array is "+files.length);
		System.out.println ("Debug--The file"+i+"in array is "+files[i-1]);
		}
	filelist.addElement(files[i - 1]);
}
	// initialize later moves the dialog to (80, 120), so that is where it appears.
	setLocation(100, 130);
	initialize();
}
public AskForDiskDlg1(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
private void initialize() {
	setName("AskForDiskDlg1");
	setName("AskForDiskDlg1");
	setLayout(null);
	setSize(458, 140);
	setModal(true);
	add(getButton1(), getButton1().getName());
	add(getButton2(), getButton2().getName());
	add(getLabel1(), getLabel1().getName());
	initConnections();
	this.setLocation(80, 120);
	this.setResizable(false);
	this.setModal(true);
}
public AskForDiskDlg1(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
	initialize();
}
public void windowIconified(WindowEvent newEvent) {
}
public void keyTyped(KeyEvent newEvent) {
}
public void windowDeiconified(WindowEvent newEvent) {
}
private void conn2(ActionEvent arg1) {
	try {
		this.setVisible(false);
		ShowMessage sm = new ShowMessage(frm, "Installation/Update", "  Copying files. Please wait....");
		sm.show();
		int errcode = this.CopyFilesFromDiskToSource(filelist,szSourcePath);
		sm.dispose();
		// On 211 or 212 the dialog is shown again after the warning. Because it is modal,
		// setVisible(true) blocks until it is hidden, so the user can retry with OK, and dispose
		// runs after that. Neither branch sets stat here.
		if (errcode == FILE_NOT_FOUND) {
			new MessageBox("Warning !", " The inserted diskette doesn't contain required files of " + szSourcePath,"OK");
			this.setVisible(true);
		}
		else if (errcode == IO_EXCEPTION) 
		{
			new MessageBox("Warning !", " An I/O exception occured during copying files from diskette", "OK");
			this.setVisible(true);
		}
		else if ( errcode == 555)  {
			stat = 2;
		}
		else stat = 0;	
		this.dispose();

	} catch (Throwable e) {
		handleException(e);
	}
};
public void keyReleased(KeyEvent newEvent) {
}
public int CopyFilesFromDiskToSource(Vector files, String SrcPath) {
try {
	int Debug = 0;
	int retval = 555;
	int len = files.size();
	if (Debug != 0)
	System.out.println ("Debug--This print is in Copy... , the size fo vector is "+len);
	for (int i = 1; i <= len; i++) {
		// Each name is looked up at the root of drive a:. The first missing file returns 211 at
		// once, and the files copied before it stay in place.
		File source = new File("a:" +  PridaTro_2.szFileSeparator + files.elementAt(i-1));
		if (Debug != 0)
		System.out.println ("Debug--The element"+i+" in vector is "+source.toString());
		if ( !(source.exists())) {
			return FILE_NOT_FOUND;
		}
		// Reads the whole file into one buffer sized from its length and writes it out. For
		// example, X.DAT with SrcPath S1 goes to source, separator, S1, then X.DAT, replacing any
		// file already there.
		int fsize = (int)source.length();
		DataInputStream input = new DataInputStream( new FileInputStream(source)	);
		File dest  = new File ("source" + PridaTro_2.szFileSeparator + SrcPath, (String)(files.elementAt(i-1)));
		DataOutputStream output = new DataOutputStream( new FileOutputStream(dest));
		byte z [] = new byte[fsize];
		input.readFully(z, 0, fsize);
		output.write(z, 0, fsize);
		input.close();
		output.close();
		}
	// Returned only when every name was copied; an empty list returns it without touching the
	// disk.
	return retval;
	}	
catch (IOException e) {
return IO_EXCEPTION;
}
};
public void windowClosed(WindowEvent newEvent) {
}
private java.awt.Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			ivjButton1.setBounds(70, 85, 125, 30);
			ivjButton1.setLabel("OK");
			// This second setBounds replaces the 125 by 30 size set above.
			ivjButton1.setBounds(70, 85, 74, 28);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
private java.awt.Button getButton2() {
	if (ivjButton2 == null) {
		try {
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setBounds(252, 85, 125, 30);
			ivjButton2.setLabel("Cancel");
			ivjButton2.setBounds(252, 85, 74, 28);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}
private void conn0(WindowEvent arg1) {
	try {
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
};
public void actionPerformed(ActionEvent newEvent) {
	if (newEvent.getSource() == getButton2())
		conn1(newEvent);
	if (newEvent.getSource() == getButton1())
		conn2(newEvent);
}
private void initConnections() {
	addKeyListener(this);
	getButton2().addKeyListener(this);
	getButton1().addKeyListener(this);
	addWindowListener(this);
	getButton2().addActionListener(this);
	getButton1().addActionListener(this);
}
public void windowActivated(WindowEvent newEvent) {
}
public void keyPressed(KeyEvent newEvent) {
	ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
	Component focusedComponent = this.getFocusOwner();
	if (newEvent.getKeyCode() == KeyEvent.VK_ESCAPE) 
		conn1(ae);

	if (newEvent.getKeyCode() == KeyEvent.VK_ENTER) {
		if (focusedComponent.getName().equals("Button1"))
			conn2(ae);

		if (focusedComponent.getName().equals("Button2"))
			conn1(ae);
	}

};
public void windowDeactivated(WindowEvent newEvent) {
}
private void handleException(Throwable newException) {
}
private void conn1(ActionEvent arg1) {
	try {
		stat = 0;
		this.dispose();
	} catch (Throwable e) {
		handleException(e);
	}
};
}
