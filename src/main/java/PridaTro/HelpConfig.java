/*
 * Modal dialog in which the user confirms or picks the path of an HTML viewer program and hands it
 * to PridaTro_2.setHelpViewer. Every constructor calls initialize, which builds the labels, text
 * field and three buttons through lazy getters and registers the dialog as its own window and
 * action listener. Each getter creates its component once and then returns the cached field.
 * Browse shows a file chooser and copies the picked directory plus file name into the text field.
 * OK passes the field's text on and disposes the dialog, while Cancel and the window close box
 * dispose it without storing anything. Any exception in these steps goes to handleException, which
 * drops it.
 */
package PridaTro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Dialog that lets the user choose the HTML viewer used to display help.
 */
public class HelpConfig extends Dialog implements ActionListener,
		WindowListener {
	/**
	 * File chooser opened by Browse; it is created on first use and the field keeps it, so its
	 * chosen directory and file stay readable after it is disposed.
	 */
	private FileDialog ivjBrowseHelpViewer = null;
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Button ivjButton3 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	/**
	 * Holds the viewer path; it starts with a preset value and is what OK sends on.
	 */
	private java.awt.TextField ivjTextField1 = null;

	/**
	 * Closes the dialog when the window is closed.
	 */
	private void conn0(WindowEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the Label3 property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getLabel3() {
		if (ivjLabel3 == null) {
			try {
				ivjLabel3 = new java.awt.Label();
				ivjLabel3.setName("Label3");
				ivjLabel3.setText("HTML file viewer.");
				// Absolute bounds in dialog coordinates; they take effect because initialize gives
				// the dialog a null layout.
				ivjLabel3.setBounds(26, 67, 298, 38);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel3;
	}

	/**
	 * Return the Label2 property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2
						.setText("Press OK to use the HTML viewer displayed as your default");
				ivjLabel2.setBounds(27, 45, 411, 35);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}

	/**
	 * handleException(Throwable)
	 *
	 * @param throwable
	 *            java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable throwable) {
		// exceptions are ignored
	}

	/**
	 * Only a close request on this dialog itself disposes it; events from any other source are
	 * ignored.
	 */
	public void windowClosing(WindowEvent windowEvent) {
		if (windowEvent.getSource() == HelpConfig.this) {
			conn0(windowEvent);
		}
		;
	}

	/**
	 * HelpConfig constructor.
	 *
	 * @param parent
	 *            java.awt.Frame
	 * @param title
	 *            java.lang.String
	 */
	public HelpConfig(Frame parent, String title) {
		// Each constructor runs initialize after the superclass is set up, so all components exist
		// before the dialog can be shown.
		super(parent, title);
		initialize();
	}

	/**
	 * Return the BrowseHelpViewer property value.
	 *
	 * @return java.awt.FileDialog
	 */
	private FileDialog getBrowseHelpViewer() {
		if (ivjBrowseHelpViewer == null) {
			try {
				// The chooser gets its own new Frame as parent rather than this dialog's parent;
				// it starts in the directory given as a single backslash, with the file name field
				// prefilled with the exe pattern.
				ivjBrowseHelpViewer = new java.awt.FileDialog(new Frame());
				ivjBrowseHelpViewer.setName("BrowseHelpViewer");
				ivjBrowseHelpViewer.setDirectory("\\");
				ivjBrowseHelpViewer.setLayout(null);
				ivjBrowseHelpViewer.setFile("*.exe");
				ivjBrowseHelpViewer.setTitle("Select HTML Viewer");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBrowseHelpViewer;
	}

	public void windowOpened(WindowEvent windowEvent) {
	}

	/**
	 * HelpConfig constructor.
	 *
	 * @param parent
	 *            java.awt.Frame
	 * @param modal
	 *            boolean
	 */
	public HelpConfig(Frame parent, boolean modal) {
		super(parent, modal);
		initialize();
	}

	/**
	 * Builds the dialog's components and wires up the listeners.
	 */
	private void initialize() {
		this.setName("HelpConfig");
		this.setName("HelpConfig");
		this.setResizable(false);
		this.setLayout(null);
		this.setSize(464, 234);
		// Forces modality, so even the constructor given modal false yields a modal dialog.
		this.setModal(true);
		this.setTitle("Help Setup");
		// Each getter is called twice here but builds its component only once, so the same
		// instance is both added and used for its name.
		this.add(getLabel1(), getLabel1().getName());
		this.add(getLabel2(), getLabel2().getName());
		this.add(getLabel3(), getLabel3().getName());
		this.add(getTextField1(), getTextField1().getName());
		this.add(getButton1(), getButton1().getName());
		this.add(getButton2(), getButton2().getName());
		this.add(getButton3(), getButton3().getName());
		// Listeners are attached only after every component exists, since initConnections asks the
		// same getters for the buttons.
		initConnections();
		// These final calls replace the 464 by 234 size set above, so the dialog opens at 426 by
		// 240 at screen point 80, 120.
		setSize(426, 240);
		setLocation(80, 120);
	}

	/**
	 * Return the Label1 property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1
						.setText("This application requires an HTML file viewer to display HELP.");
				ivjLabel1.setBounds(27, 23, 417, 27);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	public void windowIconified(WindowEvent windowEvent) {
	}

	/**
	 * HelpConfig constructor.
	 *
	 * @param parent
	 *            java.awt.Frame
	 */
	public HelpConfig(Frame parent) {
		super(parent);
		initialize();
	}

	private void initConnections() {
		// The dialog listens to all three buttons itself, so actionPerformed must tell them apart
		// by event source.
		this.addWindowListener(this);
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
		getButton3().addActionListener(this);
	}

	/**
	 * HelpConfig constructor.
	 *
	 * @param parent
	 *            java.awt.Frame
	 * @param title
	 *            java.lang.String
	 * @param modal
	 *            boolean
	 */
	public HelpConfig(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		initialize();
	}

	/**
	 * Stores the entered viewer path and closes the dialog.
	 */
	private void conn6(ActionEvent argument1) {
		try {
			// If setHelpViewer throws, dispose is skipped and the dialog stays open, with the
			// exception dropped.
			PridaTro_2.setHelpViewer(getTextField1().getText());
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public void windowDeiconified(WindowEvent windowEvent) {
	}

	private void conn2(ActionEvent argument1) {
		try {
			// Runs after conn1 returns from the modal chooser; dispose releases its native window,
			// while the field keeps the object and its result for conn3.
			getBrowseHelpViewer().dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public void windowDeactivated(WindowEvent windowEvent) {
	}

	private void conn3(ActionEvent argument1) {
		try {
			// Reads the chooser's result after it has closed; both getter calls return the same
			// cached chooser.
			setHelpTextField(getBrowseHelpViewer().getDirectory(),
					getBrowseHelpViewer().getFile());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public void windowClosed(WindowEvent windowEvent) {
	}

	/**
	 * Puts the chosen file's full path into the text field, if a file was
	 * chosen.
	 */
	private void setHelpTextField(String szPath, String szFileName) {
		// A null file name means the chooser was cancelled, so the field keeps its previous text.
		// Example: directory D:\apps\ and file view.exe give D:\apps\view.exe; no separator is
		// inserted, so the directory string must end with one.
		if (szFileName != null) {
			getTextField1().setText(szPath + szFileName);
		}
	}

	private void conn7(ActionEvent argument1) {
		try {
			// Cancel closes the dialog without sending the text field's value anywhere.
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Return the Button2 property value.
	 *
	 * @return java.awt.Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new java.awt.Button();
				ivjButton2.setName("Button2");
				// The second setBounds replaces this one, so OK ends up 74 by 28 at 80, 184.
				ivjButton2.setBounds(80, 184, 108, 27);
				ivjButton2.setLabel("OK");
				ivjButton2.setBounds(80, 184, 74, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		// Browse runs three steps in this order: show the chooser, which blocks because an AWT
		// FileDialog is modal, then dispose it, then copy its result into the text field; any
		// other order would read the result before the user had chosen.
		if (e.getSource() == getButton1()) {
			conn1(e);
		}
		if (e.getSource() == getButton1()) {
			conn2(e);
		}
		if (e.getSource() == getButton1()) {
			conn3(e);
		}
		if (e.getSource() == getButton2()) {
			conn6(e);
		}
		if (e.getSource() == getButton3()) {
			conn7(e);
		}
	}

	/**
	 * Return the TextField1 property value.
	 *
	 * @return java.awt.TextField
	 */
	private java.awt.TextField getTextField1() {
		if (ivjTextField1 == null) {
			try {
				ivjTextField1 = new java.awt.TextField();
				ivjTextField1.setName("TextField1");
				// Default path shown when the dialog opens; OK sends it unchanged unless the user
				// edits it or browses.
				ivjTextField1.setText("C:\\TCPIP\\BIN\\EXPLORE.EXE");
				ivjTextField1.setBackground(Color.white);
				ivjTextField1.setBounds(31, 138, 229, 27);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTextField1;
	}

	public void windowActivated(WindowEvent windowEvent) {
	}

	/**
	 * Return the Button1 property value.
	 *
	 * @return java.awt.Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");
				ivjButton1.setBounds(287, 139, 108, 27);
				ivjButton1.setLabel("Browse...");
				// Final bounds place Browse right of the text field, at x 287, past the field's
				// right edge at 31 + 229 = 260.
				ivjButton1.setBounds(287, 139, 74, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}

	/**
	 * Return the Button3 property value.
	 *
	 * @return java.awt.Button
	 */
	private Button getButton3() {
		if (ivjButton3 == null) {
			try {
				ivjButton3 = new java.awt.Button();
				ivjButton3.setName("Button3");
				ivjButton3.setBounds(228, 184, 108, 27);
				ivjButton3.setLabel("Cancel");
				ivjButton3.setBounds(228, 184, 74, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton3;
	}

	private void conn1(ActionEvent argument1) {
		try {
			// show returns only once the user closes the modal chooser, which lets conn2 and conn3
			// act on its result later in the same event.
			getBrowseHelpViewer().show();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

}
