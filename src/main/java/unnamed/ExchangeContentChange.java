package unnamed;

/**
 * What changed in an exchange between two players: an item put in, an item taken out, the money.
 */
public enum ExchangeContentChange {
	/**
	 * One value per kind of change. None carries data of its own.
	 */
	CONTENT_ADDED,
	CONTENT_REMOVED,
	CASH_MODIFIED
}
