package unnamed;

/**
 * The challenge templates by template id.
 */
public final class ChallengeRegistry
{
	/**
	 * Built when the class loads, so getInstance never returns null.
	 */
	private static final ChallengeRegistry INSTANCE = new ChallengeRegistry();

	private final IntMap<ChallengeRegistryEntry> entries = new IntMap<ChallengeRegistryEntry>();

	private ChallengeRegistry()
	{
	}

	public static ChallengeRegistry getInstance()
	{
		return INSTANCE;
	}

	public void register(final int templateId, final ChallengeRegistryEntry entry)
	{
		this.entries.put(templateId, entry);
	}

	/**
	 * The template with this id, null when none is registered.
	 */
	public ChallengeRegistryEntry getEntry(final int templateId)
	{
		return this.entries.get(templateId);
	}
}
