package unnamed;

/**
 * Pixmap keys of the client's shared text icons.
 */
public final class TextIconPixmaps
{
	/** The icon that starts each line of an item list (ItemLineRenderer). */
	public static final String LINE_ICON = "lineIcon";

	/**
	 * Private, so the class only holds its constants.
	 */
	private TextIconPixmaps()
	{
	}
}
