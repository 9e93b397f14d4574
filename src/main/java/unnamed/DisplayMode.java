package unnamed;

/**
 * How the game window takes the screen: the whole screen, a window, or a borderless window the
 * size of the screen.
 */
public enum DisplayMode {
	FULLSCREEN,
	WINDOWED,
	WINDOWED_FULLSCREEN
}
