package unnamed;

/**
 * The start of a fight's placement phase, as a fight event: the fight, how long the placement
 * lasts (ms) and when it started.
 */
public interface PlacementEvent
{
	/**
	 * The arguments go to PlacementStartAction in the same order; duration is in milliseconds.
	 */
	static PlacementStartAction create(final int id, final int type, final int delay, final int fightId, final int duration, final long startTime)
	{
		return new PlacementStartAction(id, type, delay, fightId, duration, startTime);
	}
}
