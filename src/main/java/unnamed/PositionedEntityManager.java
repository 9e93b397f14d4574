package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the managers of elements placed in the world scene: places each element at its world
 * position, keeps the elements selected for drawing (those in view at the last visibility pass)
 * and lets the subclass animate and release them.
 */
public abstract class PositionedEntityManager<T extends ActionResult> {
    /** The elements in view at the last {@link #updateVisibility} pass. */
    protected final List<T> selectedEntities = new ArrayList<T>();

    protected PositionedEntityManager() {
    }

    /** Puts the element at the given world cell position and altitude. */
    protected void placeEntity(final T entity, final float worldX, final float worldY, final int altitude) {
        // The altitude is a whole number and becomes the entity's third coordinate.
        entity.setPosition3D(worldX, worldY, altitude);
    }

    /** Advances every managed element by deltaTime milliseconds in the given scene. */
    public abstract void update(InteractiveScene camera, int deltaTime);

    /** Selects the elements the scene shows; the mouse position is the scene's cursor. */
    public abstract void updateVisibility(InteractiveScene camera, float mouseX, float mouseY);

    /** Lets go of every element's resources. */
    public abstract void releaseAll();

    public List<T> getSelectedEntities() {
        // This is the live list, not a copy: callers see later changes, and any change they make
        // alters the selection.
        return this.selectedEntities;
    }

    /** Releases every element and empties the selection. */
    public void destroy() {
        // Releasing comes before clearing, so releaseAll can still read the selection.
        this.releaseAll();
        this.selectedEntities.clear();
    }
}
