/*
 * Builds a fixed-size modal notice with two text labels and an OK button placed by absolute pixel
 * bounds, and closes it on request. Each constructor hands its arguments to Dialog and then runs
 * initialize, which creates the lazily built components, adds them, and registers this object as
 * key, window and action listener on itself and the button. Closing the window, clicking OK,
 * pressing Escape, or pressing Enter while the button has focus all end in dispose, and no result
 * is recorded for the caller.
 */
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
 * Modal dialog telling the user that the running Java version is not supported.
 */
public class VerMisMatchDlg extends Dialog implements  ActionListener, WindowListener, KeyListener{
	/**
	 * Built on the first call to getButton1; actionPerformed compares event sources against this
	 * same cached instance.
	 */
	private Button ivjButton1 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel2 = null;

	/**
	 * Creates the label once and caches it, so initialize can call this twice in one add statement
	 * and get the same object. If construction throws, handleException does nothing and the field
	 * may stay null.
	 */
	private Label getLabel1() {
		if (ivjLabel1 == null) {
			try {
				ivjLabel1 = new java.awt.Label();
				ivjLabel1.setName("Label1");
				ivjLabel1.setFont(new Font("helvetica", Font.PLAIN, 10));
				ivjLabel1.setText("This utility is compatible with  Java  Version  1.1.4.");
				ivjLabel1.setBounds(27, 28, 282, 31);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	/**
	 * Only events whose source is this dialog reach conn0, which disposes the window.
	 */
	public void windowClosing(WindowEvent windowevent) {
		if (windowevent.getSource() == this)
			conn0(windowevent);
    }
    /**
     * @param owner java.awt.Frame
     * @param title java.lang.String
     */
    public VerMisMatchDlg(Frame owner, String title) {
        super(owner, title);
        initialize();
    }
	
	public void windowOpened(WindowEvent e) {
	}

/**
 * @param owner java.awt.Frame
 * @param modal boolean
 */
public VerMisMatchDlg(Frame owner, boolean modal) {
	super(owner, modal);
	initialize();
}
	private void initialize() {
		setName("VerMisMatchDlg");
		setName("VerMisMatchDlg");
		setFont(new Font("helvetica", Font.PLAIN, 12));
		// With a null layout each component keeps the pixel bounds set in its getter, inside the
		// 312 by 150 window.
		setLayout(null);
		setSize(312, 150);
		// Every constructor runs initialize, so this overrides any modal flag passed to a
		// constructor and each instance ends up modal.
		setModal(true);
		setTitle("Java Version Mismatch");
		add(getLabel1(), getLabel1().getName());
		add(getLabel2(), getLabel2().getName());
		add(getButton1(), getButton1().getName());
		// Listeners are attached last, after the button has been created and added.
		initConnections();
	}
	public void windowIconified(WindowEvent e) {
	}
	private void initConnections() {
		this.addKeyListener(this);
		getButton1().addKeyListener(this);
		this.addWindowListener(this);
		getButton1().addActionListener(this);
	}
	/**
	 * @param owner java.awt.Frame
	 * @param title java.lang.String
	 * @param modal boolean
	 */
	public VerMisMatchDlg(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		initialize();
	}
	public void keyTyped(KeyEvent e) {
	}
	public void windowDeiconified(WindowEvent e) {
	}
	public void keyReleased(KeyEvent e) {
	}
	public void windowDeactivated(WindowEvent e) {
	}
	private void handleException(Throwable ivjExc) {
	}
	public void windowClosed(WindowEvent e) {
	}
private Button getButton1() {
	if (ivjButton1 == null) {
		try {
			ivjButton1 = new Button();
			ivjButton1.setName("Button1");
			ivjButton1.setFont(new Font("helvetica", Font.PLAIN, 10));
			ivjButton1.setBounds(113, 101, 93, 28);
			ivjButton1.setLabel("OK");
			// This later setBounds call replaces the earlier one, so the button ends up 74 by 28
			// at (113, 101).
			ivjButton1.setBounds(113, 101, 74, 28);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}
	private void conn0(WindowEvent arg1) {
		try {
			dispose();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
public VerMisMatchDlg(Frame owner) {
	super(owner);
	initialize();
}
public void actionPerformed(java.awt.event.ActionEvent e) {
	if (e.getSource() == getButton1()) 
		conn1(e);
}
	public void windowActivated(WindowEvent e) {
	}
// Escape, or Enter on the OK button, closes the dialog
public void keyPressed(KeyEvent e) {
	// The synthetic event only carries this dialog as its source; conn1 ignores its contents.
	ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "WINDOW_CLOSED");
	Component component = this.getFocusOwner();
	if (e.getKeyCode() ==  KeyEvent.VK_ESCAPE)
		conn1(ae);
	if (e.getKeyCode() ==  KeyEvent.VK_ENTER) {
		// Focus is matched by component name, so this string must stay equal to the name set in
		// getButton1.
		if (component.getName().equals("Button1")){
			conn1(ae);}
	}	
}
	private Label getLabel2() {
		if (ivjLabel2 == null) {
			try {
				ivjLabel2 = new java.awt.Label();
				ivjLabel2.setName("Label2");
				ivjLabel2.setFont(new Font("helvetica", Font.PLAIN, 10));
				ivjLabel2.setText("Please ensure the correct version.");
				ivjLabel2.setBounds(29, 55, 220, 28);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel2;
	}
/**
 * Disposing releases the dialog's native resources and ends the blocking modal show, the same
 * effect conn0 has for window events.
 */
private void conn1(ActionEvent arg1) {
	try {
		dispose();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
}
