package unnamed;

/**
 * A guild as a criterion's target sees it ({@link GuildTarget#getGuild}): its id and level.
 */
public interface Guild
{
	int getId();

	/**
	 * The level is a short, and the id is an int.
	 */
	short getLevel();
}
