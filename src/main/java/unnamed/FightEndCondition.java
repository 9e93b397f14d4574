package unnamed;

public interface FightEndCondition
{
	boolean hasEnoughTeams(BaseBattle<? extends Context6> fight);
}
