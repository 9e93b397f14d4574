package unnamed;

public enum DeviceType
{
	AURA,
	BARREL,
	BEACON,
	BOMB,
	ENUTROF_DEPOSIT,
	FAKE_FIGHTER,
	FECA_GLYPH,
	GLYPH,
	HOUR,
	LOOT_AREA,
	SIMPLE,
	SPELL_TUNNEL,
	SPELL_TUNNEL_MARKER,
	/** The border of the battleground (the cells around the fight's area). */
	BATTLEGROUND_BORDER;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
		// Ids follow declaration order, so inserting or moving a constant changes the ids fromType
		// maps back; BATTLEGROUND_BORDER is 13.
		return this.ordinal();
	}

	public int getTypeId()
	{
		return this.getId();
	}

	public int getCode()
	{
		return this.getId();
	}

	public int getValue()
	{
		return this.getId();
	}

	/**
	 * The type with that id; null for an id no type has.
	 */
	public static DeviceType fromType(final int id)
	{
		final DeviceType[] types = values();
		return id >= 0 && id < types.length ? types[id] : null;
	}
}
