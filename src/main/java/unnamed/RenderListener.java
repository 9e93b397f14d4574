package unnamed;

/**
 * Told when an entity leaves the entity manager.
 */
public interface RenderListener {
    void onEntityRemoved(DisplayEntity entity);
}
