package unnamed;

/**
 * A bonus set: its id and the bonuses it gives.
 */
public class BonusSet
{
	private final int id;
	private final ItemStats[] bonuses;

	public BonusSet(final int id, final ItemStats[] bonuses)
	{
		this.id = id;
		// The array is kept as given, and getBonuses returns that same array.
		this.bonuses = bonuses;
	}

	public int getId()
	{
		return this.id;
	}

	public ItemStats[] getBonuses()
	{
		return this.bonuses;
	}
}
