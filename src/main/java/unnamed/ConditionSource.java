package unnamed;

public interface ConditionSource
{
	/**
	 * Gives an Object, not a boolean, so callers must test what it returns.
	 */
	Object isLeaderOfTeam();
}
