package unnamed;

/**
 * Told when a nation's score (the average of its citizens' opinions) changes.
 */
public interface NationListener {
	/**
	 * Both scores come with the call, so a listener needs no copy of the old one.
	 */
	void onScoreChanged(ClientNation nation, float oldScore, float newScore);
}
