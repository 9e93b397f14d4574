package unnamed;

/**
 * An element of the interface drawn by a renderer of its own, which it hands out so that its
 * drawing can be brought up to date (BuildingCallback updates the focused element's).
 */
public interface RenderedElement {
    /**
     * The renderer to update when this element's drawing changes.
     */
    Updatable getRenderer();
}
