package unnamed;

public interface FightEndCondition
{
	boolean hasEnoughTeams(ValueCollection<? extends Context6> fight);
}
