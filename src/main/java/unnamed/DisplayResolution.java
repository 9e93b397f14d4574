package unnamed;

import org.apache.log4j.Logger;

/**
 * Immutable display mode; round-trips through toConfigString and parse as width x height x bits x
 * frequency x mode ordinal.
 */
public class DisplayResolution {

	public static final Logger LOG = Logger.getLogger(DisplayResolution.class);

	private final int width;
	private final int height;
	private final int bitsPerPixel;
	private final int frequency;
	private final WindowMode windowMode;

	private static final String SEPARATOR = "x";

	/**
	 * Creates a new DisplayResolution from the input configuration
	 *
	 * @param width the width
	 * @param height the height
	 * @param bitsPerPixel the bitsPerPixel
	 * @param frequency the frequency
	 * @param windowMode the window mode
	 */
	public DisplayResolution(final int width, final int height, final int bitsPerPixel, final int frequency, final WindowMode windowMode) {
		this.width = width;
		this.height = height;
		this.bitsPerPixel = bitsPerPixel;
		this.frequency = frequency;
		this.windowMode = windowMode;
	}

	/**
	 * Returns the horizontal resolution given by this {@code DisplayResolution}
	 * object.
	 *
	 * @return the width of this {@code DisplayResolution}
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Returns the vertical resolution given by this {@code DisplayResolution}
	 * object.
	 *
	 * @return the height of this {@code DisplayResolution}
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Returns the bit depth given by this {@code DisplayResolution} object.
	 *
	 * @return the bit depth of this {@code DisplayResolution}
	 */
	public int getBitsPerPixel() {
		return bitsPerPixel;
	}

	/**
	 * Returns the refresh rate given by this {@code DisplayResolution} object.
	 *
	 * @return the refresh rate of this {@code DisplayResolution}
	 */
	public int getFrequency() {
		return frequency;
	}

	/**
	 * Returns the screen mode given by this {@code DisplayResolution} object.
	 *
	 * @return the screen mode of this {@code DisplayResolution}
	 */
	public WindowMode getWindowMode() {
		return windowMode;
	}

	/** {@inheritDoc} */
	@Override
	public String toString() {
		return "{Resolution : " + width + 'x' + height + 'x' + bitsPerPixel + ' ' + StringCodec.capitalize(windowMode.name()) + ' ' + frequency + "Hz}";
	}

	/**
	 * Returns true if the width or the height is not positive, unless the
	 * mode is windowed fullscreen
	 *
	 * @return true if the resolution has an invalid size
	 */
	public boolean isInvalidSize() {
		// Windowed fullscreen ignores size, so zero dimensions are allowed there.
		return windowMode != WindowMode.WINDOWED_FULLSCREEN && (width <= 0 || height <= 0);
	}

	/**
	 * return true if this object as the same content as the given one
	 *
	 * @param obj the object to compare
	 * @return true if this object as the same content as the given one
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof DisplayResolution) {
			final DisplayResolution other = (DisplayResolution) obj;
			// A bit depth of -1 acts as a wildcard and matches any depth.
			return other.width == width && other.height == height && other.windowMode == windowMode && other.frequency == frequency && (other.bitsPerPixel == bitsPerPixel || other.bitsPerPixel == -1 || bitsPerPixel == -1);
		}
		// Falls back to identity comparison for other types and null.
		return super.equals(obj);
	}

	/**
	 * Parse the given string configuration e.g. '1280x1024x32x0x0' to
	 * return the appropriate object.
	 *
	 * @param stringConfig the configuration string
	 * @return parsed input
	 */
	public static DisplayResolution parse(String stringConfig) {
		String[] split;
		// A null config is treated as empty, giving all defaults.
		if (stringConfig == null) stringConfig = "";
		split = stringConfig.split(SEPARATOR);

		// Missing or non-numeric parts take defaults: size 0, depth -1 (wildcard), frequency 0.
		final int width = parseIntOrDefault(split, 0, 0);
		final int height = parseIntOrDefault(split, 1, 0);
		// For "1280x1024", depth becomes -1, frequency 0, mode WINDOWED.
		final int bitsPerPixel = parseIntOrDefault(split, 2, -1);
		final int frequency = parseIntOrDefault(split, 3, 0);
		final int windowModeIndex = parseIntOrDefault(split, 4, WindowMode.WINDOWED.ordinal());
		WindowMode windowMode = WindowMode.WINDOWED;
		// An out-of-range mode index falls back to WINDOWED instead of failing.
		for (final WindowMode wm : WindowMode.values()) {
			if (wm.ordinal() == windowModeIndex) {
				windowMode = wm;
				break;
			}
		}

		return new DisplayResolution(width, height, bitsPerPixel, frequency, windowMode);
	}

	private static int parseIntOrDefault(final String[] array, final int index, final int defaultValue) {
		int value = defaultValue;
		// A short array yields the default without indexing past its end.
		if (array != null && index < array.length) {
			try {
				value = Integer.parseInt(array[index]);
			} catch (final NumberFormatException e) {
				value = defaultValue;
			}
		}
		return value;
	}

	public final String toConfigString() {
		// Writes the mode ordinal, so reordering WindowMode changes the meaning of saved strings.
		return width + SEPARATOR + height + SEPARATOR + bitsPerPixel + SEPARATOR + frequency + SEPARATOR + windowMode.ordinal();
	}
}
