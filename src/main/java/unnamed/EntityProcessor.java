/*
 * Abstract step that acts on an entity with a device renderer, plus a reset hook.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

public abstract class EntityProcessor {

    public abstract void apply(DeviceRenderer renderer, Entity entity);

    public abstract void reset();
}
