package PridaTro;

import java.awt.Frame;

/**
 * Shows the "Detecting Hardware" screen; the detection disposes HwDtcScreen when it ends.
 * The screen's peer is made here, so that stopping the thread never cuts its making short.
 */
public class ShowHwScreen implements Runnable {
	public HwScreen HwDtcScreen = null;

public ShowHwScreen(Frame owner) {
	HwDtcScreen = new HwScreen(owner);
	HwDtcScreen.addNotify();
}
public void run() {
	HwDtcScreen.show();
}
}
