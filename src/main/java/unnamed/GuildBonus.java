package unnamed;

/**
 * A bonus a guild can buy, known by its id (GuildBonusModel holds a bought one's id).
 */
public class GuildBonus
{
	private final int id;

	public GuildBonus(final int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
