package PridaTro;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Options window with a null layout; only window closing is handled in this class, and the buttons
 * get no listeners here.
 */
public class InstallOptions extends Frame implements WindowListener {
	private Button ivjButton1 = null;
	private Button ivjButton2 = null;
	private Button ivjButton3 = null;
	private Button ivjButton4 = null;
	private Button ivjButton5 = null;
	private Label ivjLabel1 = null;
	private Label ivjLabel10 = null;
	private Label ivjLabel11 = null;
	private Label ivjLabel12 = null;
	private Label ivjLabel13 = null;
	private Label ivjLabel14 = null;
	private Label ivjLabel2 = null;
	private Label ivjLabel3 = null;
	private Label ivjLabel4 = null;
	private Label ivjLabel6 = null;
	private Label ivjLabel7 = null;
	private Label ivjLabel8 = null;
	private Label ivjLabel9 = null;

/**
 * InstallOptions constructor comment.
 */


public InstallOptions() {
	super();
	initialize();
}



/**
 * InstallOptions constructor comment.
 * @param title java.lang.String
 */


public InstallOptions(String title) {
	// Skips initialize(), so a frame built this way has no components and does not close from the
	// window's close box.
	super(title);
}


/**
 * Disposes the frame when its window is closed.
 */


private void conn0(WindowEvent event) {
	 try
	 {
		// Only this frame goes away; the program is not exited.
		this.dispose();
	 }
	 catch (Throwable ivjExc) 
	 {
		handleException(ivjExc);
	 }
}


/**
 * Return Button1 property value.
 * @return java.awt.Button
 */


private Button getButton1() {
	// Built once and cached, so the two getButton1() calls in initialize() return the same button.
	if (ivjButton1 == null) 
	 {
		try 
		{
			ivjButton1 = new java.awt.Button();
			ivjButton1.setName("Button1");
			// Buttons end at x 120; the description labels start at x 137, a 17-pixel gap.
			ivjButton1.setBounds(40, 148, 80, 26);

			ivjButton1.setLabel("Express");
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButton1;
}


/**
 * Return Button2 property value.
 * @return java.awt.Button
 */


private Button getButton2() {
	if (ivjButton2 == null) 
	 {
		try 
		{
			ivjButton2 = new java.awt.Button();
			ivjButton2.setName("Button2");
			ivjButton2.setBounds(41, 195, 79, 26);

			ivjButton2.setLabel("Custom");

		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButton2;
}


/**
 * Return Button3 property value.
 * @return java.awt.Button
 */


private Button getButton3() {
	if (ivjButton3 == null) 
	 {
		try 
		{
			ivjButton3 = new java.awt.Button();
			ivjButton3.setName("Button3");
			ivjButton3.setBounds(42, 243, 78, 26);

			ivjButton3.setLabel("What's New");

		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButton3;
}


/**
 * Return Button4 property value.
 * @return java.awt.Button
 */


private Button getButton4() {
	if (ivjButton4 == null) 
	 {
		try 
		{
			ivjButton4 = new java.awt.Button();
			ivjButton4.setName("Button4");
			ivjButton4.setBounds(41, 284, 79, 26);

			ivjButton4.setLabel("Help");

		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButton4;
}


/**
 * Return Button5 property value.
 * @return java.awt.Button
 */


private Button getButton5() {
	if (ivjButton5 == null) 
	 {
		try 
		{
			ivjButton5 = new java.awt.Button();
			ivjButton5.setName("Button5");
			// 97 wide from x 171, so it spans 171 to 268 inside the 431-wide frame.
			ivjButton5.setBounds(171, 349, 97, 26);

			ivjButton5.setLabel("Exit Setup");

		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButton5;
}


/**
 * Return Label1 property value.
 * @return java.awt.Label
 */


private Label getLabel1() {
	if (ivjLabel1 == null) 
	 {
		try 
		{
			ivjLabel1 = new java.awt.Label();
			ivjLabel1.setName("Label1");

			// Label1 and Label2 form one sentence split over two lines, ending with "program.".
			ivjLabel1.setText("Welcome to Compaq Support Software Installation and maintenance");
			ivjLabel1.setBounds(34, 29, 366, 22);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel1;
}


/**
 * Return Label10 property value.
 * @return java.awt.Label
 */


private Label getLabel10() {
	if (ivjLabel10 == null) 
	 {
		try 
		{
			ivjLabel10 = new java.awt.Label();
			ivjLabel10.setName("Label10");

			ivjLabel10.setText("remove or restore the software components.");
			ivjLabel10.setBounds(137, 205, 280, 22);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel10;
}


/**
 * Return Label11 property value.
 * @return java.awt.Label
 */


private Label getLabel11() {
	if (ivjLabel11 == null) 
	 {
		try 
		{
			ivjLabel11 = new java.awt.Label();
			ivjLabel11.setName("Label11");

			ivjLabel11.setText("This option displays the new or modified features");

			// Label11 and Label12 describe What's New, next to the button at y 243.
			ivjLabel11.setBounds(137, 240, 261, 20);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel11;
}


/**
 * Return Label12 property value.
 * @return java.awt.Label
 */


private Label getLabel12() {
	if (ivjLabel12 == null) 
	 {
		try 
		{
			ivjLabel12 = new java.awt.Label();
			ivjLabel12.setName("Label12");

			ivjLabel12.setText("available on the support software source.");
			ivjLabel12.setBounds(136, 255, 227, 22);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel12;
}


/**
 * Return Label13 property value.
 * @return java.awt.Label
 */


private Label getLabel13() {
	if (ivjLabel13 == null) 
	 {
		try 
		{
			ivjLabel13 = new java.awt.Label();
			ivjLabel13.setName("Label13");

			ivjLabel13.setText("This option displays more detailed information");
			// Label13 and Label14 describe Help, next to the button at y 284.
			ivjLabel13.setBounds(136, 282, 267, 26);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel13;
}


/**
 * Return Label14 property value.
 * @return java.awt.Label
 */


private Label getLabel14() {
	if (ivjLabel14 == null) 
	 {
		try 
		{
			ivjLabel14 = new java.awt.Label();
			ivjLabel14.setName("Label14");

			ivjLabel14.setText("on Compaq Support Software Setup.");
			ivjLabel14.setBounds(135, 302, 201, 29);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel14;
}


/**
 * Return Label2 property value.
 * @return java.awt.Label
 */


private Label getLabel2() {
	if (ivjLabel2 == null) 
	 {
		try 
		{
			ivjLabel2 = new java.awt.Label();
			ivjLabel2.setName("Label2");

			ivjLabel2.setText("program.");
			ivjLabel2.setBounds(34, 46, 277, 19);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel2;
}


/**
 * Return Label3 property value.
 * @return java.awt.Label
 */


private Label getLabel3() {
	if (ivjLabel3 == null) 
	 {
		try 
		{
			ivjLabel3 = new java.awt.Label();
			ivjLabel3.setName("Label3");

			ivjLabel3.setText("This program allows you to install, update, remove, restore and");
			ivjLabel3.setBounds(34, 72, 364, 23);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel3;
}


/**
 * Return Label4 property value.
 * @return java.awt.Label
 */


private Label getLabel4() {
	if (ivjLabel4 == null) 
	 {
		try 
		{
			ivjLabel4 = new java.awt.Label();
			ivjLabel4.setName("Label4");

			ivjLabel4.setText("configure the current devices, drivers and services on your system.");
			ivjLabel4.setBounds(34, 88, 363, 20);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel4;
}


/**
 * Return Label6 property value.
 * @return java.awt.Label
 */


private Label getLabel6() {
	if (ivjLabel6 == null) 
	 {
		try 
		{
			ivjLabel6 = new java.awt.Label();
			ivjLabel6.setName("Label6");

			ivjLabel6.setText("Please select one of the following options.");
			ivjLabel6.setBounds(34, 118, 261, 16);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel6;
}


/**
 * Return Label7 property value.
 * @return java.awt.Label
 */


private Label getLabel7() {
	if (ivjLabel7 == null) 
	 {
		try 
		{
			ivjLabel7 = new java.awt.Label();
			ivjLabel7.setName("Label7");

			ivjLabel7.setText("This option allows setup to automatically install");

			// Label7 and Label8 describe Express; Label7 at y 146 sits beside the button at y 148.
			ivjLabel7.setBounds(137, 146, 257, 21);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel7;
}


/**
 * Return Label8 property value.
 * @return java.awt.Label
 */


private Label getLabel8() {
	if (ivjLabel8 == null) 
	 {
		try 
		{
			ivjLabel8 = new java.awt.Label();
			ivjLabel8.setName("Label8");


			ivjLabel8.setText("and update software components.");
			ivjLabel8.setBounds(137, 165, 215, 13);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel8;
}


/**
 * Return Label9 property value.
 * @return java.awt.Label
 */


private Label getLabel9() {
	if (ivjLabel9 == null) 
	 {
		try 
		{
			ivjLabel9 = new java.awt.Label();
			ivjLabel9.setName("Label9");
			ivjLabel9.setText("This option lets you to selectively install, update,");
			// Label9 and Label10 describe Custom, next to the button at y 195.
			ivjLabel9.setBounds(137, 191, 254, 20);
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabel9;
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

	/* Add the window listener */

	this.addWindowListener(this);

}


/**
 * Initializes the frame.
 */


private void initialize() {

	
	setName("InstallOptions");
	setName("InstallOptions");
	// With no layout manager each component keeps its setBounds; on a Frame these coordinates
	// include the title bar and border insets.
	this.setLayout(null);
	this.setBackground(Color.lightGray);

	setSize(431, 399);
	setTitle("Setup Installation Option");
	// The name passed here is only a layout constraint, which goes unused without a layout
	// manager.
	add(getLabel1(), getLabel1().getName());
	add(getLabel2(), getLabel2().getName());
	add(getLabel3(), getLabel3().getName());
	add(getLabel4(), getLabel4().getName());
	add(getLabel6(), getLabel6().getName());
	add(getButton1(), getButton1().getName());
	add(getButton2(), getButton2().getName());
	add(getButton3(), getButton3().getName());
	add(getLabel7(), getLabel7().getName());
	add(getLabel8(), getLabel8().getName());
	add(getLabel9(), getLabel9().getName());
	add(getLabel10(), getLabel10().getName());
	add(getLabel11(), getLabel11().getName());
	add(getLabel12(), getLabel12().getName());
	add(getButton4(), getButton4().getName());
	add(getLabel13(), getLabel13().getName());
	add(getLabel14(), getLabel14().getName());
	add(getButton5(), getButton5().getName());
	initConnections();
}


/**
 * Invoked when the Window is set to be the active Window.
 */


public void windowActivated(WindowEvent e) {};


/**
 * Invoked when a Window has been closed.
 */


public void windowClosed(WindowEvent e) {};


/**
 * Called when the window is closing
 */


public void windowClosing(java.awt.event.WindowEvent e) {
	// Only events from this frame itself dispose it.
	if (e.getSource() == this) 
		conn0(e);
	};


/**
 * Invoked when a Window is no longer the active Window.
 */


public void windowDeactivated(WindowEvent e) {};


/**
 * Invoked when a Window is changed from a minimized to a normal state.
 */


public void windowDeiconified(WindowEvent e) {};


/**
 * Invoked when a Window is changed from a normal to a minimized state.
 */


public void windowIconified(WindowEvent e) {};


/**
 * Invoked when the Window is opened.
 */


public void windowOpened(WindowEvent e) {};
}
