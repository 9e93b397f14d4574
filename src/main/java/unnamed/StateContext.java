package unnamed;

/**
 * The context the handlers' states are made in (StateHandler.createState): one for the client.
 */
public final class StateContext
{
	/**
	 * The single instance; the constructor is private.
	 */
	private static final StateContext INSTANCE = new StateContext();

	private StateContext()
	{
	}

	public static StateContext getInstance()
	{
		return INSTANCE;
	}
}
