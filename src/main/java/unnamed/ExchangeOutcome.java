package unnamed;

/**
 * How an exchange between two players ended, or why it could not start.
 */
public enum ExchangeOutcome {
	EXCHANGE_DONE,
	EXCHANGE_FAILED,
	LOCALLY_CANCELED,
	REMOTELY_CANCELED,
	/**
	 * The INVITATION_ values end an exchange before it starts.
	 */
	INVITATION_LOCALLY_CANCELED,
	INVITATION_REMOTELY_CANCELED,
	INVITATION_IMPOSSIBLE_USER_BUSY,
	USER_IGNORED
}
