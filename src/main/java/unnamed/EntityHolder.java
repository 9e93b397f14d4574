package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import org.apache.log4j.Logger;

/**
 * Holds an {@link Entity} instance created by {@link #createEntity()} when {@link #init()} is called.
 */
public abstract class EntityHolder<T extends Entity> {

    /**
     * Holds a single entity; init must run before getEntity returns non-null.
     */
    private static final Logger logger = Logger.getLogger(EntityHolder.class);

    private T entity;

    public final T getEntity() {
        return entity;
    }

    public final void init() {
        entity = createEntity();
        // The back-reference is set before onInit, so subclasses can rely on it there.
        entity.holder = this;
        onInit();
    }

    /**
     * Called on the end of init method.
     */
    protected abstract void onInit();

    protected abstract T createEntity();

    /**
     * Releases the internal {@link Entity} and drops the reference to it.
     */
    public void clear() {
        // Calling clear twice, or before init, dereferences a null entity.
        entity.release();
        entity = null;
    }

    public void onMessage(Node event) {
    }

    public abstract void onUpdate(MapLayer layer);

    public final void updateLayout(final MapLayer layer) {
        this.onUpdate(layer);
    }
}
