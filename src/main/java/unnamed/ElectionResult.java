package unnamed;

/**
 * How a governor election ended for a candidate.
 */
public enum ElectionResult {
	/**
	 * The constants have no code of their own, so their ordinals follow this order.
	 */
	ELECTION_WON,
	ELECTION_LOST,
	ELECTION_LOST_WHILE_GOVERNOR,
	ELECTION_MISSED
}
