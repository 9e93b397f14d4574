package unnamed;

/**
 * An inventory of cosmetic items by item id, whose listeners hear of each item added and removed.
 */
public interface InventoryModel extends Repository<CosmeticItem>
{
	/**
	 * Visits the items (containsItem), as the inventories of every type are visited.
	 */
	@Override
	default boolean accepts(final Acceptor<CosmeticItem> acceptor)
	{
		// Visiting goes through containsItem, so an implementation writes the visit once.
		return this.containsItem(acceptor);
	}

	/**
	 * The cosmetic item of this item id (getItem); null when the inventory lacks it.
	 */
	default CosmeticItem findBy(final int id)
	{
		return this.getItem(id);
	}

	/**
	 * Visits the items; false as soon as the acceptor stops the visit.
	 */
	boolean containsItem(Acceptor<CosmeticItem> acceptor);

	CosmeticItem getItem(int id);

	boolean addListener(InventoryListener listener);

	boolean removeListener(InventoryListener listener);
}
