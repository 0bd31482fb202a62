/*
 * Builds an owned AWT window with a fixed layout: a full-size background panel carrying large blue
 * heading labels, smaller text lines and a gray inset panel with two yellow status lines. The
 * constructor calls initialize, which adds only the background panel. That panel's getter in turn
 * calls the getters for every other component, and each creates its component on first use and
 * caches it in a field. The window listens to its own window events and disposes itself when
 * closed. Two static members, the exit flag and the please-wait label, are shared by all
 * instances.
 */
package PridaTro;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Class HwScreen.
 */
public class HwScreen extends Window implements WindowListener {
	/**
	 * Shared exit flag: it starts true and only conn1 sets it false. Because it belongs to the
	 * class, the value outlasts any disposed window.
	 */
	public static boolean bExitStatus = true;

	private Panel ivjBackGrndPanel = null;
	private java.awt.Label ivjCopyRgt = null;
	private java.awt.Label ivjCpqCorp = null;

	private Label ivjDetHw = null;

	private Label ivjForOs2 = null;

	private Panel ivjFrontPanel = null;

	private Label ivjInterCr = null;

	private Label ivjLabel1 = null;

	/**
	 * Static, unlike the other components: the first HwScreen creates this label and any later one
	 * reuses that same instance instead of building its own.
	 */
	public static Label ivjPlWait = null;

	private Label ivjSetup = null;

	private Label ivjSoftware = null;

	private Label ivjSupport = null;

	/**
	 * Return the PlWait property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getPlWait() {
		// The null check is against the static field, so only the first call across all instances
		// builds the label.
		if (ivjPlWait == null) {
			try {
				ivjPlWait = new java.awt.Label();
				ivjPlWait.setName("PlWait");
				ivjPlWait.setText("Please wait...");
				ivjPlWait.setBackground(Color.gray);
				// Bounds are relative to FrontPanel, so 10, 26 inside a panel placed at 47, 102
				// puts the label at 57, 128 in the window.
				ivjPlWait.setBounds(10, 26, 137, 23);
				ivjPlWait.setForeground(Color.yellow);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPlWait;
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
						.setText("___________________________________________________________________");
				ivjLabel1.setBounds(31, 223, 451, 18);
				ivjLabel1.setForeground(Color.white);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabel1;
	}

	public void windowClosing(WindowEvent windowEvent) {
		// Only a close request on this window itself leads to dispose.
		if (windowEvent.getSource() == HwScreen.this) {
			conn0(windowEvent);
		}
		;
	}

	public void windowOpened(WindowEvent windowEvent) {
	}

	/**
	 * Return the Setup property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getSetup() {
		if (ivjSetup == null) {
			try {
				ivjSetup = new java.awt.Label();
				ivjSetup.setName("Setup");
				// The font is set both before and after the text and colour; the later call sets
				// the same 36-point bold font, so the result is the same.
				ivjSetup.setFont(new java.awt.Font("timesroman", java.awt.Font.BOLD, 36));
				ivjSetup.setText("Setup");
				ivjSetup.setBounds(340, 96, 140, 57);
				ivjSetup.setForeground(Color.blue);
				ivjSetup.setFont(new java.awt.Font("timesroman", java.awt.Font.BOLD, 36));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSetup;
	}

	/**
	 * Builds the window's components and wires up the listeners.
	 */
	private void initialize() {
		this.setName("HwScreen");
		this.setName("HwScreen");
		// With a null layout, every component keeps the absolute bounds its getter gives it.
		this.setLayout(null);
		this.setBackground(Color.lightGray);
		this.setSize(526, 281);
		// Adding the background panel brings in every other component, because its getter builds
		// and adds them.
		this.add(getBackGrndPanel(), getBackGrndPanel().getName());
		initConnections();
		// Placed at screen point 50, 100 once all components are in place.
		setLocation(50, 100);
		this.setBackground(Color.lightGray);
	}

	/**
	 * Return the ForOs2 property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getForOs2() {
		if (ivjForOs2 == null) {
			try {
				ivjForOs2 = new java.awt.Label();
				ivjForOs2.setName("ForOs2");
				ivjForOs2.setFont(new java.awt.Font("timesroman", java.awt.Font.BOLD, 36));
				ivjForOs2.setText("for OS/2");
				ivjForOs2.setBackground(SystemColor.control);
				ivjForOs2.setBounds(319, 151, 170, 43);
				ivjForOs2.setForeground(Color.blue);
				ivjForOs2.setFont(new java.awt.Font("timesroman", java.awt.Font.BOLD, 36));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjForOs2;
	}

	/**
	 * Return the BackGrndPanel property value.
	 *
	 * @return java.awt.Panel
	 */
	private Panel getBackGrndPanel() {
		if (ivjBackGrndPanel == null) {
			try {
				ivjBackGrndPanel = new java.awt.Panel();
				ivjBackGrndPanel.setName("BackGrndPanel");
				ivjBackGrndPanel.setLayout(null);
				ivjBackGrndPanel.setBackground(SystemColor.control);
				// The panel is 528 wide against the window's 526, so it covers the whole window
				// and its rightmost 2 pixels are clipped.
				ivjBackGrndPanel.setBounds(0, 0, 528, 281);
				// Each getter is called twice per add but builds its component once, so the added
				// and named objects are the same.
				ivjBackGrndPanel.add(getCopyRgt(), getCopyRgt().getName());
				ivjBackGrndPanel.add(getCpqCorp(), getCpqCorp().getName());
				ivjBackGrndPanel.add(getInterCr(), getInterCr().getName());
				ivjBackGrndPanel.add(getSetup(), getSetup().getName());
				ivjBackGrndPanel.add(getSoftware(), getSoftware().getName());
				ivjBackGrndPanel.add(getSupport(), getSupport().getName());
				ivjBackGrndPanel.add(getLabel1(), getLabel1().getName());
				ivjBackGrndPanel.add(getForOs2(), getForOs2().getName());
				ivjBackGrndPanel.add(getFrontPanel(), getFrontPanel()
						.getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBackGrndPanel;
	}

	public void windowIconified(WindowEvent windowEvent) {
	}

	private void initConnections() {
		this.addWindowListener(this);
	}

	/**
	 * Return the Software property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getSoftware() {
		if (ivjSoftware == null) {
			try {
				ivjSoftware = new java.awt.Label();
				ivjSoftware.setName("Software");
				ivjSoftware.setFont(new java.awt.Font("timesroman", java.awt.Font.BOLD, 36));
				ivjSoftware.setText("Software");
				ivjSoftware.setBounds(318, 60, 180, 43);
				ivjSoftware.setForeground(Color.blue);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSoftware;
	}

	/**
	 * Return the CpqCorp property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getCpqCorp() {
		if (ivjCpqCorp == null) {
			try {
				ivjCpqCorp = new java.awt.Label();
				ivjCpqCorp.setName("CpqCorp");
				ivjCpqCorp.setText("Example Systems Inc.");
				ivjCpqCorp.setBounds(31, 199, 217, 26);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCpqCorp;
	}

	/**
	 * Return the Support property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getSupport() {
		if (ivjSupport == null) {
			try {
				ivjSupport = new java.awt.Label();
				ivjSupport.setName("Support");
				ivjSupport.setFont(new java.awt.Font("timesroman", java.awt.Font.BOLD, 36));
				ivjSupport.setText("Support");
				// The four large labels stack down the right side: this one at y 7, then y 60, y
				// 96 and y 151.
				ivjSupport.setBounds(325, 7, 160, 51);
				ivjSupport.setForeground(Color.blue);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSupport;
	}

	public void windowDeiconified(WindowEvent windowEvent) {
	}

	/**
	 * Return the DetHw property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getDetHw() {
		if (ivjDetHw == null) {
			try {
				ivjDetHw = new java.awt.Label();
				ivjDetHw.setName("DetHw");
				ivjDetHw.setText("Detecting Hardware");
				ivjDetHw.setBackground(Color.gray);
				ivjDetHw.setBounds(10, 6, 143, 23);
				ivjDetHw.setForeground(Color.yellow);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetHw;
	}

	public void windowDeactivated(WindowEvent windowEvent) {
	}

	/**
	 * Drops every throwable, so a failure inside a getter's setup goes unreported; the field keeps
	 * whatever it held, possibly null, and the getter returns that.
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	public void windowClosed(WindowEvent windowEvent) {
	}

	/**
	 * Closes the window when it is closed by the user.
	 */
	private void conn0(WindowEvent arg1) {
		try {
			// Reached only through windowClosing; dispose releases the window's native resources.
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * HwScreen constructor.
	 */
	public HwScreen(Frame owner) {
		// The window is owned by the given frame, and initialize builds the whole layout before
		// the caller can show it.
		super(owner);
		initialize();
	}

	/**
	 * Return the InterCr property value.
	 *
	 * @return java.awt.Label
	 */
	private Label getInterCr() {
		if (ivjInterCr == null) {
			try {
				ivjInterCr = new java.awt.Label();
				ivjInterCr.setName("InterCr");
				ivjInterCr
						.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
				ivjInterCr
						.setText("This program is protected by U.S. and International Copyright laws.");
				ivjInterCr.setBounds(31, 245, 448, 23);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjInterCr;
	}

	/**
	 * Return the FrontPanel property value.
	 *
	 * @return java.awt.Panel
	 */
	private Panel getFrontPanel() {
		if (ivjFrontPanel == null) {
			try {
				ivjFrontPanel = new java.awt.Panel();
				ivjFrontPanel.setName("FrontPanel");
				ivjFrontPanel.setLayout(null);
				ivjFrontPanel.setBackground(Color.gray);
				// Gray inset for the two status labels; their bounds are measured from this
				// panel's origin at 47, 102.
				ivjFrontPanel.setBounds(47, 102, 182, 52);
				// DetHw at 10, 6 inside the panel lands at 57, 108 in the window, just above the
				// please-wait line.
				ivjFrontPanel.add(getDetHw(), getDetHw().getName());
				ivjFrontPanel.add(getPlWait(), getPlWait().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFrontPanel;
	}

	public void windowActivated(WindowEvent windowEvent) {
	}

	/**
	 * Return the CopyRgt property value.
	 *
	 * @return java.awt.Label
	 */
	private java.awt.Label getCopyRgt() {
		if (ivjCopyRgt == null) {
			try {
				ivjCopyRgt = new java.awt.Label();
				ivjCopyRgt.setName("CopyRgt");
				ivjCopyRgt.setText("Copyright (C) 2000.");
				ivjCopyRgt.setBounds(31, 177, 125, 24);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCopyRgt;
	}

	private void conn1(ActionEvent argument1) {
		try {
			// The static flag is cleared before dispose, so any code reading HwScreen.bExitStatus
			// sees the change after this window is gone.
			bExitStatus = false;
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
