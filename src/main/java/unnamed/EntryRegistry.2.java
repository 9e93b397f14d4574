package unnamed;

/**
 * Holds one shared instance, created when the class loads.
 */
public class EntryRegistry extends Registry<RegistryEntry>
{

	/**
	 * The private constructor means getInstance is the only way to get a registry.
	 */
	private EntryRegistry()
	{
	}

	public static EntryRegistry getInstance()
	{
		return instance;
	}

	private static final EntryRegistry instance = new EntryRegistry();

}
