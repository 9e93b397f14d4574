package unnamed;

/**
 * What effects and tasks see when no fight is found: the context of an empty fight (an empty
 * board, no fighters, no effect areas), made on first use.
 */
public final class ItemIds
{
	private ItemIds()
	{
	}

	/**
	 * The holder class makes the empty fight on first use, and class loading makes that safe
	 * across threads.
	 */
	private static final class Holder
	{
		static final ClientFight EMPTY_FIGHT = new ClientFight();
	}

	public static ContextProvider getDefaultTerrain()
	{
		// This is the same object getDefaultContext returns, so all callers share one empty fight.
		return Holder.EMPTY_FIGHT;
	}

	public static ContextProvider getDefaultContext()
	{
		return Holder.EMPTY_FIGHT;
	}

	/** Another name of getDefaultContext. */
	public static ContextProvider getDefault()
	{
		return getDefaultContext();
	}
}
