package unnamed;

/**
 * What a character did that the nation laws look at.
 */
public enum CitizenActionType {
	/**
	 * The actions the laws check for. CitizenProvider reports REGISTER_CANDIDATE.
	 */
	COLLECT,
	JOIN_FIGHT,
	KILL,
	LOSE_FIGHT,
	PROPOSE_EXCHANGE,
	PROTECTOR_WISH_ACTION,
	PUT_COLLECTOR_CONTENT,
	/** A citizen registers as a candidate in the nation's governor election. */
	REGISTER_CANDIDATE,
	VOTE
}
