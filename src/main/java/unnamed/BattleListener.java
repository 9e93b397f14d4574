package unnamed;

/**
 * Told when a fight it waits for is set up.
 */
public interface BattleListener
{
	/**
	 * The wildcard lets one listener take a fight of any type.
	 */
	void onFightReady(BaseBattle<?> fight);
}
