package unnamed;

/**
 * A bonus a guild can buy, known by its id (GuildBonusModel holds a bought one's id).
 */
public class GuildBonus
{
	private final int id;
	/** What the bonus does to the guild; null for a bonus entered with none. */
	private final BonusEffect effect;

	public GuildBonus(final int id)
	{
		// A bonus built with only an id has a null effect, so callers of getEffectType must allow
		// for null.
		this(id, null);
	}

	public GuildBonus(final int id, final BonusEffect effect)
	{
		this.id = id;
		this.effect = effect;
	}

	public BonusEffect getEffectType()
	{
		return effect;
	}

	public int getId()
	{
		return id;
	}
}
