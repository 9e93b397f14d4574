package unnamed;

/**
 * Whether the local player is held in an action (its busy flag): while it is, the item rules
 * refuse what would start another.
 */
public final class ActionLock
{
	private ActionLock()
	{
	}

	public static boolean isLocked()
	{
		final ActiveManager player = GameContext.getInstance().getLocalPlayer();
		// With no local player there is nothing to hold, so nothing is locked.
		return player != null && player.isBusy();
	}
}
