package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;

import org.apache.log4j.Logger;

public abstract class Entity3DHolder
{
    private static final Logger logger = Logger.getLogger(Entity3DHolder.class);
    
    protected Entity3D entity;

    public Entity3DHolder() {
        super();
    }

    public Entity3D getEntity() {
        return entity;
    }

    /**
     * Requires an entity. Releasing and clearing it lets createEntityGroup run again.
     */
    public void reset() {
      assert (entity != null);
            entity.release();
            entity = null;
    }

    public EntityGroup createEntityGroup(final ActionResult actionResult) {
        final EntityGroup entityGroup = EntityGroup.FACTORY.newInstance();
        entityGroup.actionResult = actionResult;
        // Holds one entity at a time, so reset must run between two createEntityGroup calls.
        assert (entity == null);
            entity = actionResult.createEntity();
            entityGroup.addChild(entity);
        return entityGroup;
    }

    /** Same as createEntityGroup, the name the sprite holders call. */
    public EntityGroup createGroup(final ActionResult actionResult) {
        return this.createEntityGroup(actionResult);
    }

    // The element's shadow is switched on or off under two names; each hands on to the other, so
    // the one a subclass overrides answers for both.

    public void onVisibilityChanged(final boolean visible) {
        this.setActive(visible);
    }

    public void setActive(final boolean active) {
        this.onVisibilityChanged(active);
    }
}
