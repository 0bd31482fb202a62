/*
 * Builds a light gray panel that holds four labelled buttons, Install/Update, Remove, Configure
 * and Restore, side by side in a grid. Each button is created lazily by its getter and added under
 * its own name; no listeners are attached here.
 */
package PridaTro;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.LayoutManager;

public class ButtonPanel extends java.awt.Panel {
	private GridLayout ivjButtonPanelGridLayout = null;
	private java.awt.Button ivjConfigure = null;
	private java.awt.Button ivjInstUpdt = null;
	private java.awt.Button ivjRemove = null;
	private java.awt.Button ivjRestore = null;
public ButtonPanel() {
	super();
	initialize();
}
private java.awt.Button getConfigure() {
	if (ivjConfigure == null) {
		try {
			ivjConfigure = new java.awt.Button();
			ivjConfigure.setName("Configure");
			ivjConfigure.setLabel("Configure");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjConfigure;
}
/**
 * Unlike the no-argument constructor, this one skips initialize, so the panel starts empty with
 * the given layout.
 */
public ButtonPanel(LayoutManager layout) {
	super(layout);
}
private void handleException(Throwable newException) {
}
private void initialize() {
	setName("ButtonPanel");
	setName("ButtonPanel");

	
	// The grid's row count stays at GridLayout's default of 1, which takes precedence over the
	// column count of 4, so the four buttons sit in one row with 10-pixel gaps.
	setLayout(getButtonPanelGridLayout());
	setBackground(Color.lightGray);
	setSize(472, 30);
	add(getInstUpdt(), getInstUpdt().getName());
	add(getRemove(), getRemove().getName());
	add(getConfigure(), getConfigure().getName());
	add(getRestore(), getRestore().getName());
}
private java.awt.Button getRemove() {
	if (ivjRemove == null) {
		try {
			ivjRemove = new java.awt.Button();
			ivjRemove.setName("Remove");
			ivjRemove.setLabel("Remove");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRemove;
}
private java.awt.Button getInstUpdt() {
	if (ivjInstUpdt == null) {
		try {
			ivjInstUpdt = new java.awt.Button();
			ivjInstUpdt.setName("InstUpdt");
			ivjInstUpdt.setLabel("Install/Update");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjInstUpdt;
}
private GridLayout getButtonPanelGridLayout() {
	// A new GridLayout is built in a local variable on each call; the field of the same name is
	// not assigned.
	GridLayout ivjButtonPanelGridLayout = null;
	try {
		ivjButtonPanelGridLayout = new java.awt.GridLayout();
		ivjButtonPanelGridLayout.setVgap(10);
		ivjButtonPanelGridLayout.setHgap(10);
		ivjButtonPanelGridLayout.setColumns(4);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
	return ivjButtonPanelGridLayout;
}
private java.awt.Button getRestore() {
	if (ivjRestore == null) {
		try {
			ivjRestore = new java.awt.Button();
			ivjRestore.setName("Restore");
			ivjRestore.setLabel("Restore");
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjRestore;
}
}
