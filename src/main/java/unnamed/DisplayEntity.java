package unnamed;

import java.util.ArrayList;

/**
 * Something the entity manager holds and draws: it has an id, may hang in a tree of entities
 * (a linked child comes and goes with its parent), may be drawn right after or right before
 * another one, is moved on at each update and culled when the camera does not see it. It keeps
 * its screen index as a ValueStore.
 */
public interface DisplayEntity extends ValueStore {
    long getId();

    /** The children, or null when it has none. */
    ArrayList<DisplayEntity> getChildren();

    /** Whether it is added to and removed from the manager with its parent. */
    boolean isLinkedToParent();

    DisplayEntity getParent();

    void removeChild(DisplayEntity child);

    void clearChildren();

    boolean hasDrawAfter();

    /** The entity it is drawn right after, or null. */
    DisplayEntity getDrawAfter();

    /** The entity it is drawn right before, or null. */
    DisplayEntity getDrawBefore();

    boolean isAttached();

    void detach();

    void update(Camera camera, int deltaTime);

    /** Called once every entity has been updated. */
    void postUpdate(Camera camera, int deltaTime);

    /**
     * False lets the manager cull the entity for this camera.
     */
    boolean isVisible(Camera camera);

    /**
     * Set from isVisible when the camera no longer sees the entity.
     */
    void setCulled(boolean culled);

    /** Draws the entity with the camera. */
    void draw(Camera camera);

    /** Lets go of what it holds; it may be used again. */
    void release();

    /** Lets go of everything; it is not used again. */
    void dispose();
}
