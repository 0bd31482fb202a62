/*
 * Shows the text of the file WHATSNEW.HTM, read from the working directory when the dialog is
 * constructed, in a read-only text area with a Close button below it. The file is loaded as raw
 * bytes and shown as plain text, so any markup it contains appears as written. Clicking Close,
 * pressing Enter while Close has focus, or closing the window all dispose the dialog. A missing or
 * unreadable file creates a warning MessageBox and leaves the text area empty.
 */
package PridaTro;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import mbox.MessageBox;

public class WhatsNew extends Dialog implements ActionListener, WindowListener, KeyListener {
	private Panel ivjButtonPanel = null;
	private Button ivjClose = null;
	private TextArea ivjDisplayArea = null;
	/**
	 * Relative name, resolved against the working directory.
	 */
	private String NEW_RDM_FILE = "WHATSNEW.HTM";
	/**
	 * Set by three constructors after initialize returns; the one-argument constructor leaves it
	 * null.
	 */
	private Frame ParentFrame = null;
    
    
    public void windowClosing(WindowEvent windowevent) {
        if (windowevent.getSource() == this)
            conn0(windowevent);
    }
    public WhatsNew(Frame parent, String title) {
        super(parent, title);
        initialize();
        	ParentFrame=parent; 
    }
    public void windowOpened(WindowEvent e) {
    }
    public WhatsNew(Frame parent, boolean modal) {
        super(parent, modal);
        initialize();
        	ParentFrame=parent;	
    
    }

    private void initialize() {
        setName("WhatsNew");
        setName("WhatsNew");
        setFont(new Font("helvetica", Font.PLAIN, 12));
        // BorderLayout sizes the text area and button panel, so no getter sets bounds.
        setLayout(new BorderLayout());
        setSize(466, 323);
        setModal(true);
        setTitle("What's New?");
        add("Center", getDisplayArea());
        add("South", getButtonPanel());
        initConnections();
        // Replaces the earlier size. The width is the screen width minus 60, so with the location
        // at (30, 50) there is a 30-pixel margin on each side; for example, a 1280-pixel screen
        // gives a 1220-pixel-wide dialog.
        setSize(getToolkit().getScreenSize().width-60,323);
		setLocation(30,50);

		// Show the contents of the release notes file as plain text
		try {
			File whatsnewFile=new File(NEW_RDM_FILE);
			if (!whatsnewFile.exists()){
				new MessageBox("Warning !", "Could not find the required file. Unable to display",
				"OK");
			}
			else {
				DataInputStream is=new DataInputStream(new FileInputStream(whatsnewFile));
				// The whole file is read into one buffer sized from its length.
				byte RelNotesData[]=new byte[(int)whatsnewFile.length()];
				is.readFully(RelNotesData);
				is.close();
				// new String decodes with the platform default charset.
				getDisplayArea().setText(new String(RelNotesData));
			}
		}catch (IOException e){
			// A read failure after the existence check lands here and leaves the text area empty.
			new MessageBox("Warning !", "Could not read the required file. Unable to display", "OK");
		}
    }
	public void windowIconified(WindowEvent e) {
	}
    private void initConnections() {
		this.addKeyListener(this);
		getClose().addKeyListener(this);
		this.addWindowListener(this);
		getClose().addActionListener(this);
    }
    public WhatsNew(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        initialize();
        	ParentFrame=owner; 
    }
	public void keyTyped(KeyEvent e) {
	}
	public void windowDeiconified(WindowEvent e) {
	}
	private TextArea getDisplayArea() {
		if (ivjDisplayArea == null) {
			try {
				ivjDisplayArea = new java.awt.TextArea();
				ivjDisplayArea.setName("DisplayArea");
				ivjDisplayArea.setBackground(java.awt.SystemColor.activeCaptionText);
				// Read-only; it is filled once during initialize.
				ivjDisplayArea.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDisplayArea;
	}
	private Button getClose() {
		if (ivjClose == null) {
			try {
				ivjClose = new java.awt.Button();
				ivjClose.setName("Close");
				ivjClose.setFont(new Font("helvetica", Font.PLAIN, 10));
				// actionPerformed compares the event source, not this command string.
				ivjClose.setActionCommand("Close");
				ivjClose.setLabel("Close");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClose;
	}
public void keyReleased(KeyEvent e) {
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
public void windowDeactivated(WindowEvent e) {}
	private void handleException(Throwable ivjExc) {
	}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getClose()) 
		conn1(e);
}
	public void windowActivated(WindowEvent e) {
	}
public void keyPressed(KeyEvent e) {
	ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
	Component component = this.getFocusOwner();
	// Only Enter with Close focused is handled; Escape does nothing in this dialog.
	if (e.getKeyCode() ==  KeyEvent.VK_ENTER) {
		// Matched by the name set in getClose, so the two strings must stay equal.
		if (component.getName().equals("Close"))
			conn1(ae);}
}
    public WhatsNew(Frame parent) {
        super(parent);
        initialize();
    }
	private Panel getButtonPanel() {
		if (ivjButtonPanel == null) {
			try {
				ivjButtonPanel = new java.awt.Panel();
				ivjButtonPanel.setName("ButtonPanel");
				ivjButtonPanel.setLayout(new FlowLayout());
				// FlowLayout centres the single button in the bottom strip.
				ivjButtonPanel.add(getClose(), getClose().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonPanel;
	}
private void conn1(ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
}
