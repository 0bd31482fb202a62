package PridaTro;

import java.awt.Frame;

/**
 * Shows the "Detecting Hardware" screen; the detection disposes HwDtcScreen when it ends.
 */
public class ShowHwScreen implements Runnable {
	public HwScreen HwDtcScreen = null;

public ShowHwScreen(Frame owner) {
	HwDtcScreen = new HwScreen(owner);
}
public void run() {
	HwDtcScreen.show();
}
}
