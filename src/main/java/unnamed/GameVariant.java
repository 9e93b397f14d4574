package unnamed;

/**
 * The edition of the game the client runs as: the standard one, or SPEEDYBIRD (whose instances
 * InstanceInteractionLevelUnlocker opens and closes by hand). The "gameVariant" setting of the
 * configuration names it; without it, or with a name no edition has, it is the standard one.
 */
public enum GameVariant
{
	STANDARD,
	SPEEDYBIRD;

	public static GameVariant getCurrent()
	{
		// Without the setting, the default is STANDARD's own name.
		final String name = Configuration.getInstance().getString("gameVariant", STANDARD.name());
		for (final GameVariant variant : values())
		{
			// Matching ignores case and surrounding spaces, so " speedybird " gives SPEEDYBIRD.
			if (variant.name().equalsIgnoreCase(name.trim()))
			{
				return variant;
			}
		}
		return STANDARD;
	}
}
