package unnamed;

/**
 * How a static animated element (a statue linked to an actor) is drawn: it makes the entity
 * holder of each such element. A statue has no shadow entity, so it gets the plain holder the
 * default occlusion batch gives actors; no file says that statues are drawn otherwise.
 */
public final class StatueRenderSettings {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final StatueRenderSettings INSTANCE = new StatueRenderSettings();

    private StatueRenderSettings() {
    }

    public static StatueRenderSettings getInstance() {
        return INSTANCE;
    }

    /** A new holder for one element (a holder keeps the one entity it made). */
    public Entity3DHolder createHolder() {
        // Each call gives a new holder, so elements never share one.
        return new EntityBoundsRenderer.PlainEntityHolder();
    }
}
