package unnamed;

public enum CharacteristicType
{
	AIR_MASTERY,
	CRAFT_QUICKNESS,
	EARTH_MASTERY,
	FIRE_MASTERY,
	VITALITY,
	WATER_MASTERY,
	WISDOM;

	/**
	 * Id of the constant, its rank in declaration order.
	 */
	public byte getId()
	{
		// Ids follow declaration order, so reordering or inserting constants changes them.
		return (byte) this.ordinal();
	}
}
