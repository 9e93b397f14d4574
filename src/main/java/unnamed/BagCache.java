package unnamed;

/**
 * Holds the bags of a character, seen as one inventory.
 */
public interface BagCache {
    /**
     * Gives the bags as one inventory, to find them by id and listen for changes.
     */
    BagInventory getBagInventory();
}
