package unnamed;

public interface FightHistoryHolder
{
	/**
	 * This is the history that setMoved and setCountAt are called on.
	 */
	FightHistory getFightHistory();
}
