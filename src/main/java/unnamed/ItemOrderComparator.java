/*
 * Orders catalog items by their category's sort order, lowest first, and then by name. The owner
 * passed to the constructor is stored, but compare reads only the two items.
 */
package unnamed;

import java.util.Comparator;

class ItemOrderComparator implements Comparator<CatalogItem> {
    final ItemListOwner owner;

    ItemOrderComparator(final ItemListOwner owner) {
        this.owner = owner;
    }

    // Orders by category sort order first, then by name
    @Override
    public int compare(final CatalogItem i1, final CatalogItem i2) {
        if (i1.getCategory().getSortOrder() != i2.getCategory().getSortOrder()) {
            // Example: sort orders 2 and 5 give -3, so the first item sorts earlier; the names are
            // compared only when the sort orders are equal.
            return i1.getCategory().getSortOrder() - i2.getCategory().getSortOrder();
        }
        return i1.getName().compareTo(i2.getName());
    }
}
