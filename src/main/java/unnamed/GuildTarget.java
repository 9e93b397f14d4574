package unnamed;

public interface GuildTarget
{
	Object getGuild();
}
