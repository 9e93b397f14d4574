package unnamed;

/**
 * Callbacks for an item added to an inventory and for the id of an item taken out of it.
 */
public interface InventoryListener {

	void onItemAdded(CosmeticItem item);

	void onItemRemoved(int id);
}
