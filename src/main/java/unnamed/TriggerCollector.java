package unnamed;

public interface TriggerCollector
{
	/**
	 * Puts the action's trigger positions into the three lists passed in; nothing is returned.
	 */
	void collectTriggerPositions(Action action, PositionList teams, PositionList priority, PositionList po);
}
