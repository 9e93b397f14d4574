package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.HashSet;

/**
 * Orders entities for drawing. Each operation has two names, the one calling the other: an
 * implementation overrides one of each pair.
 */
public interface RenderStructure {
    void clear();

    /** Inserts an entity at the given depth of the structure. */
    default void insert(Entity entity, int depth) {
        add(entity, depth);
    }

    default void add(Entity entity, int depth) {
        insert(entity, depth);
    }

    /** Adds an entity drawn after the ordered ones. */
    default void addOnTop(Entity entity) {
        addEntity(entity);
    }

    default void addEntity(Entity entity) {
        addOnTop(entity);
    }

    /** Draws every entity, in order. */
    default void renderAll(DeviceRenderer renderer) {
        render(renderer);
    }

    default void render(DeviceRenderer renderer) {
        renderAll(renderer);
    }

    /** Adds every entity of the structure to the set. */
    default void collectAll(HashSet<Entity> entities) {
        collectEntities(entities);
    }

    default void collectEntities(HashSet<Entity> entities) {
        collectAll(entities);
    }
}
