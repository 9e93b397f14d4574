package unnamed;

public interface BattleStateDelegate
{
	/**
	 * Same signature as in BattleStateProvider, so one method can implement both.
	 */
	BattleState<?> getDelegate();
}
