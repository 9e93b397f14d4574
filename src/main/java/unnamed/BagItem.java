package unnamed;

/**
 * An item as a bag's item list shows it (BagItemComparator sorts them): its reference item. Item9
 * is one.
 */
public interface BagItem {
    /**
     * The reference item the bag's list sorts by.
     */
    ItemBase getBase();
}
