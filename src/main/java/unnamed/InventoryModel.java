package unnamed;

/**
 * An inventory of cosmetic items by item id, whose listeners hear of each item added and removed.
 */
public interface InventoryModel
{
	/**
	 * Visits the items; false as soon as the acceptor stops the visit.
	 */
	boolean containsItem(Acceptor<CosmeticItem> acceptor);

	CosmeticItem getItem(int id);

	boolean addListener(InventoryListener listener);

	boolean removeListener(InventoryListener listener);
}
