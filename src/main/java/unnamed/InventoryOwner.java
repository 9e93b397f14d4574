package unnamed;

/**
 * Whom an item transfer between two inventories is made for ({@link InventoryTransferHandler}).
 * No caller reads a member of it yet.
 */
public interface InventoryOwner {
}
