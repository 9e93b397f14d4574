package unnamed;

import com.bratenor.steam.client.SteamClient;
import com.bratenor.steam.client.friends.SteamFriendsHandler;

import org.apache.log4j.Logger;

/**
 * The Steam session the shop works through. It is set up only once a Steam client is signed in;
 * until then isInit answers false and the shop goes without Steam.
 */
public class ShopConnection extends SteamUserSession {
    static final Logger logger = Logger.getLogger(ShopConnection.class);
    /**
     * The one session the shop uses. It is built when the class loads, before any Steam client is
     * signed in.
     */
    public static final ShopConnection INSTANCE = new ShopConnection();

    /**
     * The Steam client once started, null while none is.
     */
    static SteamClient steamClient;

    /**
     * Extra account details Steam sent, null until they come.
     */
    SteamInfo steamInfo;

    public SteamFriendsHandler getFriendsHandler() {
        // Comes from the Steam user session; it is only meaningful once a Steam client is signed
        // in.
        return getFriends();
    }
}
