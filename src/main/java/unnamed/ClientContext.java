package unnamed;

/**
 * The client's shared context as the effects use it: its fighter registry.
 */
public final class ClientContext
{
	private static final ClientContext INSTANCE = new ClientContext();

	/**
	 * One registry for the whole client, made with the instance and never replaced.
	 */
	private final FighterIndex fighterRegistry = new FighterIndex();

	private ClientContext()
	{
	}

	public static ClientContext getInstance()
	{
		return INSTANCE;
	}

	public FighterIndex getFighterRegistry()
	{
		return fighterRegistry;
	}
}
