package unnamed;

/**
 * A monster skin (a breed by name) worn by the actor, dark or not.
 */
public class MonsterSkinEffect extends EffectData
{
	private final String skinName;
	private final boolean darkMode;

	public MonsterSkinEffect(final String skinName, final boolean darkMode)
	{
		this.skinName = skinName;
		this.darkMode = darkMode;
	}

	@Override
	public Type getType()
	{
		// The type is fixed, so every instance is read as a monster skin.
		return Type.SET_MONSTER_SKIN;
	}

	public String getSkinName()
	{
		return this.skinName;
	}

	public boolean isDarkMode()
	{
		return this.darkMode;
	}
}
