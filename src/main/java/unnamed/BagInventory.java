package unnamed;

/**
 * A character's bags seen as one inventory: its bags by id, and listeners told of bags added and
 * removed and of items before and after they change.
 */
public interface BagInventory
{
	/**
	 * Visits the bags; false as soon as the acceptor stops the visit.
	 */
	boolean hasBag(Acceptor<GroupRepository> acceptor);

	GroupRepository getBag(long bid);

	/**
	 * Call this before changing an item, and notifyPostUpdate after, so listeners see both states.
	 */
	void notifyPreUpdate(Item9 container);

	void notifyPostUpdate(Item9 container);

	boolean addListener(BagChangeListener listener);

	boolean removeListener(BagChangeListener listener);
}
