package unnamed;

/**
 * An entry of the haven-world building types' hierarchy: the type it derives from (its parent).
 */
public interface ItemHierarchyEntry {
    /**
     * The parent's type id, held as a short.
     */
    short getParentId();
}
