package unnamed;

public interface CombatHistorySource
{
	Object getCombatHistory();
}
