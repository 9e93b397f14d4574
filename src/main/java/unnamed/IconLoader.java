package unnamed;

/**
 * Paths of the small text icons (the "textIconsPath" pattern of the configuration, filled with the
 * icon number, as LocalizationManager uses it for the icons in texts).
 */
public final class IconLoader {

	private IconLoader() {
	}

	/**
	 * The path of the icon with that number; throws when the configuration has no
	 * "textIconsPath".
	 */
	public static String loadIcon(final int iconId) throws BreedException {
		// The configured pattern is used as a format string, with the icon number as its single
		// argument.
		return String.format(Configuration.getInstance().getString("textIconsPath"), iconId);
	}
}
