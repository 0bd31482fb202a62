/*
 * Shows a modal dialog whose text area is filled, at construction, with the contents of the file
 * CPQSSD.LOG in the working directory, and offers buttons to save a copy, print it, or close.
 * Saving runs three steps in order: show a save-mode FileDialog, dispose it, then copy the log to
 * the chosen directory and name, asking through OverWriteFile before replacing an existing file.
 * Printing hands the same path to PridaTro_2.PrintFile. Clicks arrive through actionPerformed and
 * Enter through keyPressed, which looks up the focused component by name and calls the same steps.
 */
package PridaTro;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextArea;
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

import mbox.MessageBox;

public class ViewLog extends Dialog implements ActionListener, WindowListener, KeyListener {
	private Button ivjClose = null;
	private HwLogo ivjCpqCanvas1 = null;
	private TextArea ivjLogArea = null;
	/**
	 * Created once and reused, so every save opens the same FileDialog object.
	 */
	private FileDialog ivjLogSave = null;
	private Button ivjPrintLog = null;
	private Button ivjSaveLog = null;
	/**
	 * Owner passed to OverWriteFile; set by every constructor except the one-argument one, where
	 * it stays null.
	 */
	private Frame ParentFrame = null;

	private Button getSaveLog() {
		if (ivjSaveLog == null) {
			try {
				ivjSaveLog = new java.awt.Button();
				ivjSaveLog.setName("SaveLog");
				ivjSaveLog.setBounds(37, 295, 100, 25);
				ivjSaveLog.setLabel("Save Log");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSaveLog;
	}

	private FileDialog getLogSave() {
		if (ivjLogSave == null) {
			try {
				// The FileDialog is owned by a new Frame that is never shown, not by this dialog.
				ivjLogSave = new java.awt.FileDialog(new Frame());
				ivjLogSave.setName("LogSave");
				ivjLogSave.setLayout(null);
				ivjLogSave.setMode(java.awt.FileDialog.SAVE);
				ivjLogSave.setTitle("Save Session Completion Log");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLogSave;
	}

	public void windowClosing(WindowEvent windowevent) {
		if (windowevent.getSource() == this)
			conn0(windowevent);
    }
    public ViewLog(Frame parent, String title) {
        super(parent, title);
        initialize();
        	ParentFrame=parent; 
    }
public ViewLog(Frame parent, boolean modal) {
	super(parent, modal);
	initialize();
        	ParentFrame=parent;	
}
	public void windowIconified(WindowEvent e) {
	}
	private Button getPrintLog() {
		if (ivjPrintLog == null) {
			try {
				ivjPrintLog = new java.awt.Button();
				ivjPrintLog.setName("PrintLog");
				ivjPrintLog.setBounds(175, 295, 100, 25);
				ivjPrintLog.setLabel("Print Log");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPrintLog;
	}

// Copies the session log to the given file; false on any I/O error
private boolean writeLogFile(File fileLog) {
	try {
		// If the source file is missing, the FileInputStream constructor throws
		// FileNotFoundException, which is an IOException, so the method returns false.
		File fileLogSrc = new File("CPQSSD.LOG");
		DataInputStream inputSrc = new DataInputStream(
		new FileInputStream(fileLogSrc.toString()));
		DataOutputStream outputDest = new DataOutputStream(
		new FileOutputStream(fileLog.toString()));
		// The buffer is sized from the source length so the whole log is read in one readFully;
		// for example, a 2,048-byte log gives a 2,048-byte array written out in a single call.
		byte data[] = new byte[(int) fileLogSrc.length()];
		inputSrc.readFully(data);
		outputDest.write(data);
		outputDest.close();
		inputSrc.close();
		return true;
	} catch (IOException e) {
		return false;
	}
}

/**
 * The dialog and all three buttons get the key listener, so Enter is seen whichever button has
 * focus.
 */
private void initConnections() {
		this.addKeyListener(this);
		getClose().addKeyListener(this);
		getSaveLog().addKeyListener(this);
		getPrintLog().addKeyListener(this);
		this.addWindowListener(this);
		getClose().addActionListener(this);
		getSaveLog().addActionListener(this);
		getPrintLog().addActionListener(this);
}
	private TextArea getLogArea() {
		if (ivjLogArea == null) {
			try {
				ivjLogArea = new java.awt.TextArea();
				ivjLogArea.setName("LogArea");
				ivjLogArea.setBackground(java.awt.Color.white);
				ivjLogArea.setBounds(12, 79, 432, 204);
				// Read-only; it is filled once by initialize.
				ivjLogArea.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLogArea;
	}

	public void windowDeiconified(WindowEvent e) {
	}
public ViewLog(Frame parent) {
	super(parent);
	initialize();
}
	private void handleException(Throwable ivjExc) {
	}
	public void windowClosed(WindowEvent e) {
	}
	private void conn0(WindowEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
// Save Log shows the file dialog, disposes it and then writes the chosen file
public void actionPerformed(ActionEvent e) {
	// Each check is independent, so a Save Log event runs conn2, conn3 and conn4 in that order.
	if (e.getSource() == getClose()) 
		conn1(e);
	if (e.getSource() == getSaveLog()) 
		conn2(e);
	// conn2 returns only after the user closes the FileDialog, because FileDialog is modal; conn4
	// then reads the directory and file chosen there.
	if (e.getSource() == getSaveLog()) 
		conn3(e);
	if (e.getSource() == getSaveLog()) 
		conn4(e);
	if (e.getSource() == getPrintLog()) 
		conn7(e);
}
	private void conn4(ActionEvent arg1) {
		try {
			// After a cancel getFile returns null, which saveLogFile treats as nothing to save.
			saveLogFile(getLogSave().getDirectory(), getLogSave().getFile());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

public void keyPressed(KeyEvent e) {
	// Synthetic event with this dialog as source; the conn methods ignore its contents.
	ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
	Component component = this.getFocusOwner();
	if (e.getKeyCode() ==  KeyEvent.VK_ENTER) {
		// Focus is matched by the names set in the getters, so renaming a button there needs the
		// same change here. Escape is not handled in this dialog.
		if (component.getName().equals("SaveLog")) {
			conn2(ae);
			conn3(ae);
			conn4(ae);
		}
		 if (component.getName().equals("PrintLog"))
			conn7(ae);
		if (component.getName().equals("Close"))
			conn1(ae);}
}
	private void printLog() {
		File fileLog = new File("CPQSSD.LOG");
		// Prints the file on disk, not the text shown in the text area.
		PridaTro_2.PrintFile(fileLog.toString());
	}
private void conn1(ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public void windowOpened(WindowEvent e) {
}
private void initialize() {
		 setName("ViewLog");
		 setName("ViewLog");
		 setLayout(null);
		 setBackground(java.awt.SystemColor.control);
		 setModal(true);
		 setFont(new Font("helvetica", Font.PLAIN, 10));
		 setSize(458, 330);
		 setTitle("Session Completion Log");
		 add(getCpqCanvas1(), getCpqCanvas1().getName());
		 add(getLogArea(), getLogArea().getName());
		 add(getSaveLog(), getSaveLog().getName());
		 add(getPrintLog(), getPrintLog().getName());
		 add(getClose(), getClose().getName());
		 initConnections();
		 // Fixed screen position of (80, 120).
		 setLocation(80, 120);
		 try {
	// Runs inside the constructor, so the log is read once; later changes to the file are not
	// shown.
	File fileLog = new File("CPQSSD.LOG");
	if (!fileLog.exists()) {
		// When the file is absent a warning MessageBox is created, the text area stays empty, and
		// the dialog is still built.
		new MessageBox("Warning !",
		"An error occurred during display of log file. \n Unable to display the Session Completion Log.", "Ok");
	} else {
		DataInputStream is = new DataInputStream(
		new FileInputStream(fileLog));
		byte logData[] = new byte[(int) fileLog.length()];
		is.readFully(logData);
		is.close();
		// new String decodes the bytes with the platform default charset.
		getLogArea().setText(new String(logData));
	}
} catch (IOException e) {
	new MessageBox("Warning !",
	"An error occurred during display of log file. \n Unable to display the Session Completion Log.", "Ok");
}
}
	public ViewLog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
			ParentFrame=owner;
	}
public void keyTyped(KeyEvent e) {
}
	private void conn2(ActionEvent arg1) {
		try {
			getLogSave().show();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private Button getClose() {
		if (ivjClose == null) {
			try {
				ivjClose = new java.awt.Button();
				ivjClose.setName("Close");
				ivjClose.setBounds(313, 295, 100, 25);
				ivjClose.setLabel("Close");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClose;
	}
public void keyReleased(KeyEvent e) {
}
	private void conn3(ActionEvent arg1) {
		try {
			getLogSave().dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	private void conn7(ActionEvent arg1) {
		try {
			printLog();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
// Writes the log to dir + filename, asking before overwriting an existing file
private void saveLogFile(String dir, String filename) {
	// Either part null, as after a cancelled FileDialog, means nothing is written.
	if ((dir == null) || (filename == null))
		return;
	// Plain concatenation: directory "/tmp/" and name "s.log" give "/tmp/s.log".
	File fileLog = new File(dir + filename);
	if (fileLog.exists()) {
		// The file is written only when getExitStatus() returns true after show(); the prompt is
		// disposed in both cases.
		OverWriteFile OWDlg = new OverWriteFile(ParentFrame);
		OWDlg.show();
		if (OWDlg.getExitStatus())
			if (!writeLogFile(fileLog)) {
				new MessageBox("Warning !",
				"An Error Occurred While Saving Log File. \n Unable To Save File.", "OK");
			}
		OWDlg.dispose();
	} else {
		// A new file is written directly, and a warning MessageBox is created if the copy fails.
		if (!writeLogFile(fileLog)) {
			new MessageBox("Warning !",
			"An Error Occurred While Saving Log File. \n Unable To Save File.", "OK");
		}
	}
}


public void windowDeactivated(WindowEvent e) {}
public void windowActivated(WindowEvent e) {}
	private HwLogo getCpqCanvas1() {
		if (ivjCpqCanvas1 == null) {
			try {
				ivjCpqCanvas1 = new HwLogo();
				ivjCpqCanvas1.setName("CpqCanvas1");
				ivjCpqCanvas1.setBounds(25, 23, 163, 53);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCpqCanvas1;
	}
}
