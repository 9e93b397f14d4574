package unnamed;

/**
 * A panel shown as a window: it can be shown or hidden, and closed ({@link ClosePanelTask} hides
 * it, then closes it).
 */
public interface PanelWindow {

	/**
	 * Shows or hides the window without closing it.
	 */
	void setVisible(boolean visible);

	void close();
}
