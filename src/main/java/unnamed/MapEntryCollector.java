/*
 * Puts each visited element into the catalog's itemsById map, keyed by id and converted by
 * ItemCatalog.toEntry, unless its id is in the excluded set; it always returns true so the visit
 * goes on.
 */
package unnamed;

class MapEntryCollector implements Acceptor<Element6> {
    final IdSet excludedIds;
    final ItemCatalog owner;

    MapEntryCollector(ItemCatalog catalog, IdSet idSet) {
        owner = catalog;
        excludedIds = idSet;
    }

    @Override
    public boolean accept(Element6 element) {
        if (!excludedIds.contains(element.getId())) {
            owner.itemsById.put(element.getId(), ItemCatalog.toEntry(element));
        }
        return true;
    }
}
