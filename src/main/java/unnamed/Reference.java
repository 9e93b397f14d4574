package unnamed;

/**
 * A reference by id to an element registered in a command context (what a {@code refid}
 * attribute names): a data type given one stands for the element registered under that id.
 */
public class Reference {

	private final String refId;
	private final CommandContext context;

	public Reference(final String refId) {
		this(null, refId);
	}

	public Reference(final CommandContext context, final String refId) {
		this.context = context;
		this.refId = refId;
	}

	public String getRefId() {
		return this.refId;
	}

	public CommandContext getContext() {
		return this.context;
	}

	/**
	 * The element registered under the id in the given context (this reference's own context when
	 * null); throws when there is none.
	 */
	public Object getReferencedObject(final CommandContext fallback) {
		// A context given at construction wins; the argument is used only when this reference was
		// built without one.
		final CommandContext ctx = this.context != null ? this.context : fallback;
		// With no context at all the lookup is skipped and the not-found exception follows.
		final Object target = ctx == null ? null : ctx.getReference(this.refId);
		if (target == null) {
			throw new CommandException("Reference " + this.refId + " not found.");
		}
		return target;
	}

	@Override
	public String toString() {
		return this.refId;
	}
}
