package unnamed;

public interface BattleStateProvider
{
	/**
	 * Same signature as in BattleStateDelegate, so one method in a class serves both.
	 */
	BattleState<?> getDelegate();
}
