package unnamed;

/**
 * How the game window takes the screen: the whole screen, a window, or a borderless window the
 * size of the screen. An interactive element also names by it how it shows itself
 * (MERCHANT_DISPLAY: a merchant's stand), and the interface the mode it shows the world in
 * (CHAOS: a chaos is on).
 */
public enum DisplayMode {
	/**
	 * Reordering the constants changes their ordinal values.
	 */
	FULLSCREEN,
	WINDOWED,
	WINDOWED_FULLSCREEN,
	MERCHANT_DISPLAY,
	CHAOS
}
