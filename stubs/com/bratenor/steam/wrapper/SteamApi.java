package com.bratenor.steam.wrapper;

import org.apache.log4j.Logger;

/**
 * The Steam client's interfaces, as the game reaches them. A plain stand-in: no Steam client runs
 * beside this program, so its overlay can't be opened; a request for it is only logged.
 */
public final class SteamApi {
    private static final Logger logger = Logger.getLogger(SteamApi.class);
    private static final Friends FRIENDS = new Friends();

    private SteamApi() {
    }

    public static Friends SteamFriends() {
        return FRIENDS;
    }

    /**
     * The Steam client's friends interface: its in-game overlay.
     */
    public static final class Friends {
        public void ActivateGameOverlayToWebPage(final String url) {
            logger.warn("Pas de client Steam : la page " + url + " ne s'ouvre pas dans l'overlay");
        }
    }
}
