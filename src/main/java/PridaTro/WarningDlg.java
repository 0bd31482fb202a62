/*
 * Asks a yes/no question in a fixed-size modal dialog, records the answer in the static field
 * YesOrNo and then disposes itself. Yes goes through conn1, which stores 1; No, Escape, or Enter
 * on No go through conn2, which stores 0; closing the window goes through conn0, which disposes
 * without touching the field. Because the field is static, all instances share it and it holds the
 * answer of whichever dialog closed last, readable once the modal dialog has closed. run lets
 * another thread show the dialog by making it visible.
 */
package PridaTro;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Yes/No dialog confirming the removal of the selected component.
 */

public class WarningDlg extends Dialog implements ActionListener, WindowListener, KeyListener, Runnable {
  private Button ivjButton1 = null;
  private Button ivjButton2 = null;
  private Label ivjLabel1 = null;
  // 1 after Yes, 0 after No or Escape
  public static int YesOrNo=0;
	/**
	 * Return the Label1 property value.
	 * @return java.awt.Label
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setText("Are you sure you want to remove the selected component?");
				ivjLabel1.setBounds(26, 27, 404, 35);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	// Shows the dialog from the thread started in initialize()
	public void run() {
			// For a modal dialog setVisible(true) blocks the calling thread until the dialog is
			// disposed.
			setVisible(true);
	}
	public void windowClosing(WindowEvent windowevent) {
		if (windowevent.getSource() == this)
			conn0(windowevent);
  }
  /**
    * @param owner java.awt.Frame
    * @param title java.lang.String
    */
    public WarningDlg(Frame owner, String title) {
        super(owner, title);
        initialize();
    }
	public void windowOpened(WindowEvent e) {
	}
	/**
	 * @param owner java.awt.Frame
	 * @param modal boolean
	 */
	public WarningDlg(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}
	private void initialize() {
		setName("WarningDlg");
		setName("WarningDlg");
		setLayout(null);
		setSize(459, 135);
		// Every constructor runs initialize, so this overrides any modal flag passed to a
		// constructor.
		setModal(true);
		setTitle("Warning");
		add(getButton1(), getButton1().getName());
		add(getButton2(), getButton2().getName());
		add(getLabel1(), getLabel1().getName());
		initConnections();
		setLocation(80,120);
		// Size and position are fixed; the label and buttons rely on the null layout's pixel
		// bounds.
		setResizable(false);
	}
	
	public void windowIconified(WindowEvent e) {
	}
	private void initConnections() {
		this.addKeyListener(this);
		getButton1().addKeyListener(this);
		getButton2().addKeyListener(this);
		this.addWindowListener(this);
		getButton1().addActionListener(this);
		getButton2().addActionListener(this);
	}
	/**
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public WarningDlg(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}
	public void keyTyped(KeyEvent e) {
	}
	public void windowDeiconified(WindowEvent e) {
	}
	private void conn2(ActionEvent arg1) {
		try {
			YesOrNo=0;
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	public void keyReleased(KeyEvent e) {
	}
	public void windowDeactivated(WindowEvent e) {
	}
	public void windowClosed(WindowEvent e) {
	}
	/**
	 * Return the Button1 property value.
	 * @return java.awt.Button
	 */
	private Button getButton1() {
		if (ivjButton1 == null) {
			try {
				ivjButton1 = new java.awt.Button();
				ivjButton1.setName("Button1");
				ivjButton1.setBounds(69, 88, 125, 30);
				ivjButton1.setLabel("Yes");
				// This later setBounds call wins, leaving Yes at 74 by 28 at (69, 88); getButton2
				// does the same for No at (241, 88).
				ivjButton1.setBounds(69, 88, 74, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton1;
	}
	/**
	 * Return the Button2 property value.
	 * @return java.awt.Button
	 */
	private Button getButton2() {
		if (ivjButton2 == null) {
			try {
				ivjButton2 = new java.awt.Button();
				ivjButton2.setName("Button2");
				ivjButton2.setBounds(241, 88, 125, 30);
				ivjButton2.setLabel("No");
				ivjButton2.setBounds(241, 88, 74, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButton2;
	}
	/**
	 * Disposes without setting YesOrNo.
	 */
	private void conn0(WindowEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
public void actionPerformed(ActionEvent e) {
	if (e.getSource() == getButton1()) 
		conn1(e);
	if (e.getSource() == getButton2()) 
		conn2(e);
}
	public void windowActivated(WindowEvent e) {
	}
public void keyPressed(KeyEvent e) {
	// Synthetic event with this dialog as source; conn1 and conn2 ignore its contents.
	ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
	Component component = this.getFocusOwner();
	if (e.getKeyCode() ==  KeyEvent.VK_ESCAPE)
		conn2(ae);
	if (e.getKeyCode() ==  KeyEvent.VK_ENTER) {
		// The focused button is found by the name set in its getter, so these strings must match
		// Button1 and Button2.
		if (component.getName().equals("Button1"))
			conn1(ae);
		if (component.getName().equals("Button2"))
			conn2(ae);}
}
	private void handleException(Throwable ivjExc) {
	}
public WarningDlg(Frame owner) {
	super(owner);
	initialize();
}
private void conn1(ActionEvent arg1) {
	try {
		YesOrNo=1;
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
}
