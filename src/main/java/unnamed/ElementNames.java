package unnamed;

/**
 * The names of the elements (fire, water, earth, air...) by element id, in the client's language.
 */
public final class ElementNames
{
	/** The text key of an element's name, followed by the element's id. */
	public static final String KEY = "element.name.";

	private ElementNames()
	{
	}

	public static String get(final String elementId)
	{
		// The id is appended as given: "3" reads the text under "element.name.3".
		return LocalizationManager.getInstance().getString(KEY + elementId);
	}
}
