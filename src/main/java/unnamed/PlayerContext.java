package unnamed;

public interface PlayerContext
{
	/**
	 * The info that formulas read, such as the nation id.
	 */
	PlayerInfo getPlayerInfo();
}
