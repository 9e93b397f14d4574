package unnamed;

public interface FightEndCondition
{
	/**
	 * The wildcard lets a battle of any CharacterBase subtype be passed.
	 */
	boolean hasEnoughTeams(BaseBattle<? extends CharacterBase> fight);
}
