package unnamed;

/**
 * Gives the interface's icons by id: the icon's pixmap key (Configuration.getIconPixmap).
 */
public final class IconManager
{
	private static final IconManager INSTANCE = new IconManager();

	private IconManager()
	{
	}

	public static IconManager getInstance()
	{
		return INSTANCE;
	}

	public String getIcon(final int iconId)
	{
		// This reads the configuration on every call; nothing is cached here.
		return Configuration.getInstance().getIconPixmap(iconId);
	}
}
