package unnamed;

import java.util.ArrayList;

/**
 * Base of the managers that update and draw a set of entities with a camera. The entities drawn
 * at the last render are the selected ones (those the player can point at).
 */
public abstract class Manager<T extends DisplayEntity> {
    /**
     * Only subclasses fill this list.
     */
    protected final ArrayList<T> selectedEntities = new ArrayList<T>();

    protected Manager() {
    }

    public abstract void update(Camera camera, int deltaTime);

    public abstract void render(Camera camera, float alpha, float renderFactor);

    /** Lets go of the managed entities' screen state. */
    public abstract void destroy();

    /** Draws one entity with the camera. */
    protected void display(final T entity, final Camera camera) {
        entity.draw(camera);
    }

    /** The entities drawn at the last render. */
    public ArrayList<T> getSelectedEntities() {
        // The live list is returned, not a copy, so callers see what later renders change.
        return this.selectedEntities;
    }
}
