package unnamed;

/**
 * An element placed on the world map: registered by its id, drawn while visible, tagged with
 * flags, with or without a cache of its own, and described by its definition (whether it blocks
 * the cell it stands on, ...).
 */
public interface MapElement {
    int getId();

    /**
     * forEachVisibleWhile in the registry skips elements that return false here.
     */
    boolean isVisible();

    /**
     * hasAnyFlag in the registry tests each loaded element with this.
     */
    boolean hasFlag(int flag);

    /** Whether the registry keeps a cache for this element. */
    boolean needsCache();

    ElementDefinition getDefinition();

    /** The element's component of the given type code, or null. */
    ElementComponent getComponent(int typeCode);
}
