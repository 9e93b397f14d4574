package unnamed;

/**
 * Who owns the items ItemCollector2 gathers: its inventory, the items by id.
 */
public class InventoryOwner {
    /**
     * Made with its owner and never replaced.
     */
    final ItemInventory inventory = new ItemInventory();
}
