package unnamed;

/**
 * The properties of a command context, as DataValue expands them in attribute values: each
 * ${name} is replaced by the context's property (CommandContext.replaceProperties).
 */
public final class ContextProperties {

	private final CommandContext context;

	private ContextProperties(final CommandContext context) {
		this.context = context;
	}

	public static ContextProperties getInstance(final CommandContext context) {
		// Each call wraps the context in a new object.
		return new ContextProperties(context);
	}

	/** The text with its property references replaced; unset properties stay as written. */
	public String parseProperties(final String text) {
		// Replacement is entirely up to the command context.
		return this.context.replaceProperties(text);
	}
}
