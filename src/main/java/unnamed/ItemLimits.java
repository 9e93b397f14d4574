package unnamed;

/**
 * The limits of a {@link LimitedInventory}: the level from which they count, and the most it may
 * hold of each id.
 */
public interface ItemLimits {
    int getRequiredLevel();

    /**
     * Each pair is an id and the most of it allowed.
     */
    IntIntIterator quantityIterator();
}
