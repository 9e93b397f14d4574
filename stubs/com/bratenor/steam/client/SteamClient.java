package com.bratenor.steam.client;

import com.bratenor.steam.wrapper.CSteamID;

/**
 * Stand-in for the link to the local Steam client (a sign-in service) the game talks to. No Steam
 * client runs beside this program, so init answers false and the client stays signed out: no
 * Steam id, no callbacks to run.
 */
public class SteamClient {
    private boolean initialized;
    private CSteamID steamId;

    /**
     * Connects to the running Steam client; false when none answers, as here.
     *
     * @param restartIfNeeded whether Steam may restart the game through its own launcher
     */
    public boolean init(final boolean restartIfNeeded) {
        this.initialized = false;
        this.steamId = null;
        return this.initialized;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * The signed-in user's id, null while signed out.
     */
    public CSteamID getSteamID() {
        return this.steamId;
    }

    /**
     * Runs the callbacks Steam queued since the last call; none come while signed out.
     */
    public void runCallbacks() {
        // Nothing is queued: no Steam client sends callbacks here.
    }

    public void shutdown() {
        this.initialized = false;
        this.steamId = null;
    }
}
