package unnamed;

public interface PlayerContext
{
	Object getPlayerInfo();
}
