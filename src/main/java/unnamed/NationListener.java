package unnamed;

/**
 * Told when a nation's score (the average of its citizens' opinions) changes.
 */
public interface NationListener {
	void onScoreChanged(Context4 nation, float oldScore, float newScore);
}
