package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

/**
 * The default occlusion batch: each occluder found in front of an occludable entity is marked with
 * its index in the occluder list and drawn at OCCLUDER_ALPHA until the next reset. Actors get a
 * plain entity holder.
 */
public class EntityBoundsRenderer extends EntityBatch {
    public static final EntityBoundsRenderer INSTANCE = new EntityBoundsRenderer();

    /** Alpha of an entity that hides an occludable one. */
    public static final float OCCLUDER_ALPHA = 0.5f;

    protected EntityBoundsRenderer() {
    }

    @Override
    public Entity3DHolder getBatchType() {
        // Each call returns a new holder; holders are not shared between actors.
        return new PlainEntityHolder();
    }

    @Override
    protected void processCollisions(final int startIndex, final Entity entity) {
        // Checks every entity from startIndex to the end of the list, not only the first one
        // found.
        for (int i = startIndex, size = this.entities.size(); i < size; ++i) {
            final Entity occluder = this.entities.get(i);
            // A negative index marks an entity that is not yet flagged. The first mark and its
            // alpha stay until the next reset.
            if (occluder.getOcclusionIndex() < 0) {
                occluder.setOcclusionIndex(i);
                occluder.occlusionAlpha = OCCLUDER_ALPHA;
            }
        }
    }

    /** The occluders are drawn with the scene; nothing is drawn on top of it. */
    @Override
    public void render(final InteractiveScene camera) {
    }

    /**
     * Holds the one entity of an actor; it has no shadow entity, so the shadow switch changes
     * nothing.
     */
    static final class PlainEntityHolder extends Entity3DHolder {
        @Override
        public void onVisibilityChanged(final boolean visible) {
        }
    }
}
