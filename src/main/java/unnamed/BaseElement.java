package unnamed;

/**
 * Something a character did that the nation laws look at (a kill, a vote, a lost fight...).
 * getType is also named getActionType, getKind and getMessageType; each hands on to the next, so
 * the one a subclass overrides answers for all.
 */
public abstract class BaseElement {
	private final EntityDescriptor source;

	protected BaseElement(final EntityDescriptor source) {
		this.source = source;
	}

	/** Who did it. */
	public EntityDescriptor getSource() {
		return this.source;
	}

	/** The character the doer belongs to (its source's owner). */
	public EntityOwner getOwner() {
		// The source must not be null here.
		return this.source.getOwner();
	}

	public CitizenActionType getType() {
		return getActionType();
	}

	public CitizenActionType getActionType() {
		return getKind();
	}

	public CitizenActionType getKind() {
		return getMessageType();
	}

	public CitizenActionType getMessageType() {
		// This closes the loop back to getType, so a subclass overrides at least one of the four
		// or the call never returns.
		return getType();
	}

	/** Who started it: the same as {@link #getSource()}. */
	public EntityDescriptor getInitiator() {
		return getSource();
	}
}
