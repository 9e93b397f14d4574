package com.bratenor.steam.client.userstats;

/**
 * The signed-in user's Steam stats and achievements.
 */
public class SteamUserStatsHandler {
    /**
     * Asks Steam for the user's stats; false when the request can't be made, as while no Steam
     * client is signed in.
     */
    public boolean requestUserStats() {
        // Always false here; no request is made.
        return false;
    }

    /**
     * Nothing to let go while no Steam client is signed in.
     */
    public void cleanUp() {
    }
}
