package unnamed;

/**
 * The spell elements the client shows on the world (the haven-world editor's spell markers,
 * {@link SpellMarker}), by id; {@link #destroy()} drops them all when the world is rebuilt.
 */
public final class SpellEntityManager {
    /**
     * One instance for the client, made when the class loads.
     */
    private static final SpellEntityManager INSTANCE = new SpellEntityManager();

    private final LongMap<SpellMarker> markers = new LongMap<SpellMarker>();

    private SpellEntityManager() {
    }

    public static SpellEntityManager getInstance() {
        return INSTANCE;
    }

    public void destroy() {
        // Drops every marker; the manager itself stays usable.
        this.markers.clear();
    }
}
