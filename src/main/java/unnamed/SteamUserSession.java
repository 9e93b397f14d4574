/*
 * Holds a Steam user's id along with a stats handler and a friends handler. initialize sets the
 * flag, creates both handlers and returns the result of the user-stats request, so the session
 * counts as initialized even if that request fails. cleanUp depends on initialize having run,
 * because the handlers are null until then.
 */
package unnamed;

import com.bratenor.steam.client.friends.SteamFriendsHandler;
import com.bratenor.steam.client.userstats.SteamUserStatsHandler;
import com.bratenor.steam.wrapper.CSteamID;

public class SteamUserSession
{
	private CSteamID steamId;
	private SteamUserStatsHandler userStats;
	private SteamFriendsHandler friends;

	private boolean initialized;

	public boolean initialize(CSteamID steamId)
	{
		this.initialized = true;
		this.steamId = steamId;
		this.userStats = new SteamUserStatsHandler();
		this.friends = new SteamFriendsHandler();

		return userStats.requestUserStats();
	}

	public boolean isInit()
	{
		return initialized;
	}

	public CSteamID getSteamID()
	{
		return steamId;
	}

	public SteamUserStatsHandler getUserStats()
	{
		return userStats;
	}

	public SteamFriendsHandler getFriends()
	{
		return friends;
	}

	public void cleanUp()
	{
		userStats.cleanUp();
		friends.cleanUp();
	}
}
