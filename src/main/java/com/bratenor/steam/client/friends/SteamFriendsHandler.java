package com.bratenor.steam.client.friends;

/**
 * The signed-in user's Steam friends side. No Steam client is signed in here, so the user has no
 * persona name and nothing is held.
 */
public class SteamFriendsHandler {
    /**
     * The user's Steam name, null while not signed in to Steam.
     */
    public String getPersonaName() {
        // Always null here, so callers have to handle a missing name.
        return null;
    }

    /**
     * Nothing to let go while no Steam client is signed in.
     */
    public void cleanUp() {
    }
}
