package unnamed;

/**
 * Whether a character is to be seen, as the server sends it; its listeners
 * ({@link PlayerVisibilityUpdater}) show or hide the character's actor when it changes. A
 * character is taken as seen until the server says otherwise (a guess: no file gives the start
 * value).
 */
public class VisibilityData {

	/**
	 * Public: a direct write skips the listeners, which only setVisible fires.
	 */
	public boolean visible = true;
	private final ChangeSupport changeSupport = new ChangeSupport();

	public ChangeSupport getChangeSupport() {
		return this.changeSupport;
	}

	/** Sets the visibility and tells the listeners when it changed. */
	public void setVisible(final boolean visible) {
		// The same value fires nothing, so repeated updates cause no listener calls.
		if (this.visible != visible) {
			this.visible = visible;
			this.changeSupport.fireChanged();
		}
	}
}
