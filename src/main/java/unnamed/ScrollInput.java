package unnamed;

/**
 * The last turn of the mouse wheel (negative: towards the player).
 */
public final class ScrollInput {
	/**
	 * One shared instance; nothing here clears the value after it is read.
	 */
	private static final ScrollInput INSTANCE = new ScrollInput();

	private float scrollDelta;

	private ScrollInput() {
	}

	public static ScrollInput getInstance() {
		return INSTANCE;
	}

	public float getScrollDelta() {
		return this.scrollDelta;
	}

	public void setScrollDelta(final float scrollDelta) {
		this.scrollDelta = scrollDelta;
	}
}
