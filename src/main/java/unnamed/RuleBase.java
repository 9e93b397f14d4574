package unnamed;

/**
 * A rule a player's action is checked against (ItemPlacementRule): whether it may be tried at all,
 * then whether the player can afford it; made with the loader its data comes from.
 */
public abstract class RuleBase
{
	protected final ResourceSource loader;

	protected RuleBase(final ResourceSource loader)
	{
		this.loader = loader;
	}

	/**
	 * Asked before canAfford.
	 */
	public abstract boolean canAttempt(CountTracker player, int id);

	public abstract boolean canAfford(CountTracker player, int id);
}
