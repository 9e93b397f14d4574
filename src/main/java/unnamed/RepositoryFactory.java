package unnamed;

/**
 * Makes a fresh inventory of one kind (InventoryType: bags, quests, equipment...).
 */
public interface RepositoryFactory<T> {

	/**
	 * Returns a fresh inventory on each call, not one shared between holders.
	 */
	T create();
}
