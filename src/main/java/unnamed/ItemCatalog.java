package unnamed;

/**
 * The catalog of map elements by id (MapEntryCollector fills it with the elements that are not
 * excluded).
 */
public class ItemCatalog {

    final IntMap<Element6> itemsById = new IntMap<>();

    /**
     * The catalog's entry for an element: the element itself.
     */
    public static Element6 toEntry(final Element6 element) {
        // Returns the same instance, not a copy, so changes to it show in the catalog.
        return element;
    }
}
