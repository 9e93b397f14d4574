package unnamed;

/**
 * Keeps a channel's item store (Channel.manager, ListSyncTask).
 */
public class StoreManager {
	/**
	 * One store per manager, made with it and never replaced.
	 */
	private final ItemStore store = new ItemStore();

	public ItemStore getStore() {
		return this.store;
	}
}
