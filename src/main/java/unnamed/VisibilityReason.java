package unnamed;

/**
 * Why an element's visibility changed: its own flag, or its layer being shown or hidden.
 */
public enum VisibilityReason {
    /**
     * The element's own flag changed.
     */
    VISIBLE,
    /**
     * Its layer was shown or hidden.
     */
    LAYER;
}
