package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

/**
 * The local player's view of the world: an update puts the world camera back on the local
 * player's actor (a ride, for one, starts with the view reset).
 */
public final class LocalViewManager {
    private static final LocalViewManager INSTANCE = new LocalViewManager();

    private LocalViewManager() {
    }

    public static LocalViewManager getInstance() {
        return INSTANCE;
    }

    /** The world camera tracks the local player's actor again; nothing without a local player. */
    public void onUpdate() {
        final ActiveManager player = WakfuClientInstance.getInstance().getLocalPlayer();
        final WorldScene scene = WakfuClientInstance.getInstance().getWorldScene();
        // Before the local player or the world scene exists there is nothing to track, so the call
        // does nothing.
        if (player == null || scene == null) {
            return;
        }
        // Replaces whatever the camera tracked before.
        scene.getIsoCamera().setTrackedObject(player.getActor());
    }
}
