package unnamed;

/**
 * A monster under a hood: while it carries the hooded property its name is hidden; putting the
 * hood on or off refreshes how it shows.
 */
public class HoodedMonster implements HoodedState
{
	/**
	 * The hood's display effect is driven only by the property callbacks; this class keeps no
	 * hooded flag of its own.
	 */
	private final NonPlayerCharacter monster;

	public HoodedMonster(final NonPlayerCharacter monster)
	{
		this.monster = monster;
	}

	public static boolean isHooded(final NonPlayerCharacter monster)
	{
		return monster.hasProperty(WorldProperty.HOODED_MONSTER);
	}

	@Override
	public void onPropertyAdded(final Versioned property)
	{
		// The property is compared by identity, so it must be the HOODED_MONSTER instance itself,
		// not an equal copy.
		if (property == WorldProperty.HOODED_MONSTER)
		{
			this.monster.refreshDisplay();
		}
	}

	@Override
	public void onPropertyRemoved(final Versioned property)
	{
		if (property == WorldProperty.HOODED_MONSTER)
		{
			this.monster.refreshDisplay();
		}
	}

	@Override
	public void applyChange(final Identifiable change)
	{
	}

	@Override
	public void onEvent(final int event, final Object argument)
	{
	}
}
