package unnamed;

/**
 * An item of a catalog list: ItemOrderComparator orders such items by their category's sort
 * order, then by name.
 */
public interface CatalogItem {
    /**
     * The category a catalog item belongs to; lower sort orders list first.
     */
    interface Category {
        /**
         * Categories with equal sort orders are told apart by the items' names.
         */
        int getSortOrder();
    }

    Category getCategory();

    String getName();
}
