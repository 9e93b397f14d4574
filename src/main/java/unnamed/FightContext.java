package unnamed;

/**
 * The fight a client-side view works in; its board is that of the fight in progress, null when
 * there is none.
 */
public interface FightContext
{
	/**
	 * Returns null when no fight is in progress.
	 */
	BoardMap getBoard();
}
