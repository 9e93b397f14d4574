package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

/**
 * Hook that lets a renderer apply per-entity processing, with reset between passes.
 */
public abstract class EntityProcessor {

    public abstract void apply(Renderer2 renderer, Entity entity);

    public abstract void reset();
}
