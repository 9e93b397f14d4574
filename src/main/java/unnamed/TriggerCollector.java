package unnamed;

public interface TriggerCollector
{
	void collectTriggerPositions(Action a, PositionList teams, PositionList priority, PositionList po);
}
