package unnamed;

/**
 * Something that owns an inventory the server's item operations change (EntityUpdater applies
 * the additions, removals and quantity updates of a batch to it): the local player.
 */
public interface InventoryHolder {
    /**
     * The inventory that EntityUpdater changes in place for each server batch.
     */
    PlayerInventory getInventory();
}
