package unnamed;

/**
 * Copies each element not in excludedIds into the owner's itemsById, keyed by id. It returns true
 * for every element.
 */
class MapEntryCollector implements Acceptor<Element6> {
    final IdSet excludedIds;
    final ItemCatalog owner;

    MapEntryCollector(ItemCatalog catalog, IdSet idSet) {
        owner = catalog;
        excludedIds = idSet;
    }

    @Override
    public boolean accept(Element6 mapT) {
        if (!excludedIds.contains(mapT.getId())) {
            owner.itemsById.put(mapT.getId(), ItemCatalog.toEntry(mapT));
        }
        return true;
    }
}
