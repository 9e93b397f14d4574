package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The sprites actors can be shown with, by id (AnimationMover).
 */
public final class OwnerRegistry {
    private static final OwnerRegistry INSTANCE = new OwnerRegistry();

    private final Map<Integer, SpriteOwner> sprites = new HashMap<Integer, SpriteOwner>();

    private OwnerRegistry() {
    }

    public static OwnerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final SpriteOwner sprite) {
        // A sprite with an id already registered replaces the earlier one.
        this.sprites.put(sprite.getId(), sprite);
    }

    /**
     * The sprite of this id, null when none is registered.
     */
    public synchronized SpriteOwner get(final int id) {
        // The lock is shared with register, so a sprite registered on another thread is seen here.
        return this.sprites.get(id);
    }
}
