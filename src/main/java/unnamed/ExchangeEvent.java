package unnamed;

/**
 * The steps of an exchange between two players: asked, proposed, started, its content changed, ended.
 */
public enum ExchangeEvent {
	/**
	 * Declared in the order the class comment gives the steps.
	 */
	EXCHANGE_REQUESTED,
	EXCHANGE_PROPOSED,
	EXCHANGE_STARTED,
	EXCHANGE_CONTENT_MODIFIED,
	EXCHANGE_END
}
