package unnamed;

public interface CombatHistorySource
{
	/**
	 * Gives the fight history this source keeps for its combatant.
	 */
	FightHistory getCombatHistory();
}
