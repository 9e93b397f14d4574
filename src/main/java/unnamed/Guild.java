package unnamed;

/**
 * A guild as a criterion's target sees it ({@link GuildTarget#getGuild}): its level.
 */
public interface Guild
{
	short getLevel();
}
