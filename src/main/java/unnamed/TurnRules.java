package unnamed;

/**
 * Whether the player may end or cancel a turn: not while the input is locked. The fight locks the
 * input while it refreshes its display and releases it afterwards; the other lock stands for
 * everything else that holds the input (an animation, a dialog).
 */
public final class TurnRules
{
	private static boolean fightLock;
	private static boolean otherLock;

	private TurnRules()
	{
	}

	/**
	 * Takes or releases a lock on the input; fromFight tells which one.
	 */
	public static synchronized void setInputLocked(final boolean locked, final boolean fromFight)
	{
		// Each source has its own flag, so the fight releasing its lock leaves another holder's
		// lock in place. These are flags, not counters: of two non-fight holders, the first
		// release clears the shared lock.
		if (fromFight)
		{
			fightLock = locked;
		}
		else
		{
			otherLock = locked;
		}
	}

	/**
	 * Synchronized like the setter, so it never reads a lock change half applied.
	 */
	public static synchronized boolean isInputLocked()
	{
		return fightLock || otherLock;
	}

	public static boolean isEndAllowed()
	{
		return !isInputLocked();
	}

	public static boolean isCancelAllowed()
	{
		return !isInputLocked();
	}
}
