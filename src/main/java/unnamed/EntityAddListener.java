package unnamed;

/**
 * Told when an entity joins the entity manager.
 */
public interface EntityAddListener {
    /**
     * Called with the entity that has just joined the manager.
     */
    void onEntityAdded(DisplayEntity entity);
}
