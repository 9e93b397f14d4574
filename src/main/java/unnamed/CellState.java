package unnamed;

/**
 * Where a cell pick stands for an action that targets a cell (dropping the dimensional bag):
 * a valid cell, a cell that cannot take it, or a pick the player cancelled. The states that
 * end the action with a reason carry the key of the chat message that tells it.
 */
public enum CellState {
	OK(null),
	BLOCKED("error.cell.blocked"),
	/**
	 * Carries no message key: a cancelled pick tells the player nothing.
	 */
	USER_CANCEL(null);

	private final String messageKey;

	CellState(final String messageKey) {
		this.messageKey = messageKey;
	}

	/**
	 * Only BLOCKED has a key, so this is false for OK and USER_CANCEL.
	 */
	public boolean hasMessage() {
		return this.messageKey != null;
	}

	/** The translation key of the message, null when the state has none. */
	public String getMessageKey() {
		return this.messageKey;
	}
}
