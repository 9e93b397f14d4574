package unnamed;

/**
 * Anything tied to one guild that can hand that guild out.
 */
public interface GuildTarget
{
	Guild getGuild();
}
