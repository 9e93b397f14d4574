package unnamed;

/**
 * The timeline of a fight, with the other names its callers give to the order and the fighters.
 */
public interface Timeline extends LongShortMap
{
	/**
	 * These defaults only rename members of LongShortMap and add nothing of their own.
	 */
	default long getCurrentFighterId()
	{
		return this.currentFighter();
	}

	default long getNextFighterId()
	{
		return this.peekAtNextFighter();
	}

	default LongList getOrder()
	{
		return this.getTurnOrder();
	}

	default LongList getCurrentOrder()
	{
		return this.getSecondaryOrder();
	}

	default void reset()
	{
		this.resetTurn();
	}

	/**
	 * A turn is running while a fighter has the hand.
	 */
	default boolean isTurnRunning()
	{
		return this.hasCurrentFighter();
	}

	/**
	 * The turns the current fighter has played, -1 without a current fighter.
	 */
	default short getCurrentTurn()
	{
		// hasCurrentFighter is asked first, so currentFighter is only read while a fighter has the
		// hand.
		return this.hasCurrentFighter() ? this.getPlayedTurns(this.currentFighter()) : -1;
	}
}
