/*
 * Small helpers around the Steam client. init starts the client and, on success, schedules a
 * SteamCallbackRunner for it, while the other methods query SteamLibrary.steam.
 */
package unnamed;

import com.bratenor.steam.client.SteamClient;

import org.apache.log4j.Logger;

public class SteamHelper {
    private static final Logger logger = Logger.getLogger(SteamHelper.class);

    /**
     * Initializes the Steam client and schedules its callback runner.
     *
     * @return the initialized client, or null if failed.
     */
    public static SteamClient init() {
        final SteamClient client = new SteamClient();
        if (client.init(false)) {
            Scheduler.getInstance().schedule(new SteamCallbackRunner(client), 1000L, -1);
            return client;
        }
        // A failed init(false) schedules nothing and returns null, so callers must check for null.
        return null;
    }

    public static boolean isEnabled(SteamClient client) {
        return SteamLibrary.steam.checkEnabled(client);
    }

    public static void showOverlayStatus() {
        // The console status is set to the Steam ID with an empty second argument.
        Console.setStatus(SteamLibrary.steam.getSteamID(), "");
        Console.log("Overlay Enabled : " + SteamLibrary.steam.isOverlayEnabled());
    }
}
