package unnamed;

/**
 * The elements of spells and items: each reads a mastery and a resistance characteristic of the
 * fighters. Support and stasis stand apart from the four elements.
 */
public enum GuildStatus
{
	/**
	 * The arguments are id, rank, mastery, resistance, flagged and priority. Only STASIS names a
	 * mastery, and no element names a resistance.
	 */
	FIRE(1, 1, null, null, true, true),
	WATER(2, 2, null, null, true, true),
	EARTH(3, 3, null, null, true, true),
	AIR(4, 4, null, null, true, true),
	STASIS(5, 5, FighterCharacteristic.STASIS_MASTERY, null, true, true),
	/**
	 * SUPPORT is the only element that is neither flagged nor priority.
	 */
	SUPPORT(6, 6, null, null, false, false);

	private final byte id;
	private final byte rank;
	private final FighterCharacteristic masteryStat;
	private final FighterCharacteristic resistanceStat;
	private final boolean flagged;
	private final boolean priority;

	GuildStatus(final int id, final int rank, final FighterCharacteristic masteryStat, final FighterCharacteristic resistanceStat,
		final boolean flagged, final boolean priority)
	{
		// Narrowed to byte; every value given is between 1 and 6.
		this.id = (byte) id;
		this.rank = (byte) rank;
		this.masteryStat = masteryStat;
		this.resistanceStat = resistanceStat;
		this.flagged = flagged;
		this.priority = priority;
	}

	public byte getId()
	{
		return this.id;
	}

	/**
	 * The key the element is ordered by in the lists of the interface.
	 */
	public String getKey()
	{
		// The key is the constant's name, so renaming a constant changes the order in the
		// interface.
		return this.name();
	}

	public byte getRank()
	{
		return this.rank;
	}

	/**
	 * The characteristic that raises the damage of this element, or null when it has none.
	 */
	public FighterCharacteristic getMasteryStat()
	{
		return this.masteryStat;
	}

	/**
	 * The characteristic that lowers the damage of this element, or null when it has none.
	 */
	public FighterCharacteristic getResistanceStat()
	{
		return this.resistanceStat;
	}

	/**
	 * Whether items of this element are marked as elemental.
	 */
	public boolean isFlagged()
	{
		return this.flagged;
	}

	/**
	 * Whether spells of this element fill a double's spells after its few support spells, kept
	 * even when inactive (SupportItemFilter): the elements', not support's.
	 */
	public boolean isPriority()
	{
		return this.priority;
	}

	public boolean isValid()
	{
		// Returns true for every element.
		return true;
	}

	/**
	 * The element with this id, or null for an unknown id.
	 */
	public static GuildStatus fromId(final byte id)
	{
		// A linear scan over six constants; for example, fromId(7) returns null.
		for (final GuildStatus status : values())
		{
			if (status.id == id)
				return status;
		}
		return null;
	}

	/**
	 * of and getById behave exactly like fromId.
	 */
	public static GuildStatus of(final byte id)
	{
		return fromId(id);
	}

	public static GuildStatus getById(final byte id)
	{
		return fromId(id);
	}
}
