package unnamed;

import com.bratenor.steam.client.SteamClient;

/**
 * Scheduled task that lets a started Steam client run its queued callbacks.
 */
class SteamCallbackRunner implements Runnable {
    private final SteamClient client;

    SteamCallbackRunner(final SteamClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // Each run gives the client one turn to run its queued callbacks.
        this.client.runCallbacks();
    }
}
