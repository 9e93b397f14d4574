package unnamed;

/**
 * What a reference item is: a plain item, a meta item standing for a family of items, or one
 * item of such a family. Items list in this order.
 */
public enum ReferenceItemKind {
    REFERENCE_ITEM,
    META_ITEM,
    SUB_META_ITEM;

    public int getSortOrder() {
        // Tied to declaration order: REFERENCE_ITEM 0, META_ITEM 1, SUB_META_ITEM 2; reordering
        // the constants changes sorting.
        return this.ordinal();
    }

    /** The place of the kind in a list (getSortOrder), as the bag's item list names it. */
    public int getOrder() {
        return this.getSortOrder();
    }
}
