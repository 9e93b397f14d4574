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
	SPELL_TUNNEL_MARKER;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public int getId()
	{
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
}
