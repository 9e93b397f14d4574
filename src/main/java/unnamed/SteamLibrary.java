package unnamed;

import com.bratenor.steam.client.SteamClient;
import com.bratenor.steam.wrapper.CSteamID;

/**
 * The Steam library as the game sees it: whether a client is up, who is signed in and whether the
 * in-game overlay works. With no Steam client beside this program, nobody is signed in.
 */
public final class SteamLibrary {
    public static final SteamLibrary steam = new SteamLibrary();

    private SteamClient client;

    private SteamLibrary() {
    }

    /**
     * True when the client started and is kept as the library's client.
     */
    public boolean checkEnabled(final SteamClient client) {
        // A client that is null or not initialized is refused, and the client kept before stays in
        // place.
        if (client == null || !client.isInitialized()) {
            return false;
        }
        this.client = client;
        return true;
    }

    /**
     * The signed-in user's id, null while no client is enabled.
     */
    public CSteamID getSteamID() {
        return this.client == null ? null : this.client.getSteamID();
    }

    /**
     * The overlay needs a started, signed-in client.
     */
    public boolean isOverlayEnabled() {
        // The client is asked on every call and nothing is cached, so the answer follows its
        // current state.
        return this.client != null && this.client.isInitialized() && this.client.getSteamID() != null;
    }
}
