package COM.dalvovex.widget;

/**
 * Image buttons of which one, the current, stays down.
 */
public class ImageButtonGroup {
	private ImageButton ibCurrent = null;

public ImageButton getCurrent() {
	return ibCurrent;
}
public void setCurrent(ImageButton ibButton) {
	ImageButton ibOld = ibCurrent;
	ibCurrent = ibButton;
	if (ibOld != null)
		ibOld.repaint();
	if (ibButton != null)
		ibButton.repaint();
}
}
