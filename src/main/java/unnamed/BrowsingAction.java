package unnamed;

/**
 * What the player does with the in-game browser: opens it, or closes it.
 */
public enum BrowsingAction {
	/**
	 * Ordinals follow the order: START_BROWSING is 0, STOP_BROWSING is 1.
	 */
	START_BROWSING,
	STOP_BROWSING
}
