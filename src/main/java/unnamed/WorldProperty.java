package unnamed;

/**
 * Properties a character can carry in the world: seduced, dead, hooded. Ids follow the order of
 * declaration.
 */
public enum WorldProperty implements Versioned
{
	SEDUCE,
	DEAD,
	HOODED_MONSTER;

	public byte getId()
	{
		// The id is the ordinal, so reordering or inserting constants changes the stored ids.
		return (byte) this.ordinal();
	}

	public static WorldProperty getById(final int id)
	{
		for (final WorldProperty property : values())
		{
			if (property.getId() == id)
			{
				return property;
			}
		}
		// Unknown ids, negative ones included, answer null.
		return null;
	}

	/**
	 * As a property pair: the property's id.
	 */
	@Override
	public byte getMajorVersion()
	{
		return this.getId();
	}

	/**
	 * World properties have no second byte.
	 */
	@Override
	public byte getMinorVersion()
	{
		return 0;
	}
}
