package unnamed;

/**
 * What a shortcut or a criterion aims at.
 */
public enum TargetType
{
	NONE,
	ITEM,
	EQUIPMENT_SLOT,
	SPELL_LEVEL,
	USABLE_REFERENCE_ITEM,
	CASTER,
	TARGET;

	/**
	 * The type of that name, whatever its case; NONE for an unknown or missing name.
	 */
	public static TargetType fromString(final String name)
	{
		if (name != null)
		{
			for (final TargetType type : values())
			{
				// Surrounding spaces and case are ignored: " spell_level " gives SPELL_LEVEL.
				if (type.name().equalsIgnoreCase(name.trim()))
				{
					return type;
				}
			}
		}
		return NONE;
	}
}
