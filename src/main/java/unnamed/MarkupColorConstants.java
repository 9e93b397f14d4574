package unnamed;

/**
 * Colours that labels use in their markup (hex strings, as MarkupBuilder.color takes them).
 */
public final class MarkupColorConstants {
	/** The colour of the extra lines of a label that tell why an action cannot be used. */
	public static final String Separator = ContextMenuAction.Separator;

	/**
	 * Holds constants only, so no instance is made.
	 */
	private MarkupColorConstants() {
	}
}
