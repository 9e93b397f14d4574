package unnamed;

/**
 * The descriptions the interface shows of the world's entities (their "description" field):
 * refreshing one has the interface read it again.
 */
public final class EntityDescriptionManager {
    private static final EntityDescriptionManager INSTANCE = new EntityDescriptionManager();

    private EntityDescriptionManager() {
    }

    public static EntityDescriptionManager getInstance() {
        return INSTANCE;
    }

    /** Nothing happens for an entity the client doesn't know. */
    public void refresh(final long entityId) {
        final DisplayEntity entity = EntityManager.getInstance().getById(entityId);
        if (entity != null) {
            // Only the description property is announced, so the interface re-reads that field and
            // nothing else of the entity.
            PropertyBus.getInstance().firePropertiesChanged(entity, "description");
        }
    }
}
