package unnamed;

/**
 * Looks up a fighter characteristic by the name a criterion gives (the constant's name, any letter case).
 */
public final class StatTypes
{
	private StatTypes()
	{
	}

	/**
	 * The characteristic named so, null when no characteristic has that name.
	 */
	public static FighterCharacteristic byName(final String name)
	{
		// A null name gives null rather than an exception.
		if (name == null)
		{
			return null;
		}
		for (final FighterCharacteristic type : FighterCharacteristic.values())
		{
			// Case is ignored; the first match in declaration order wins.
			if (type.name().equalsIgnoreCase(name))
			{
				return type;
			}
		}
		return null;
	}
}
