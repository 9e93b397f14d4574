package unnamed;

/**
 * Told of each pool entry its owner's pool (PoolAdapter) hands out and takes back.
 */
public interface PoolListener {
	/**
	 * Called for each entry the pool hands out.
	 */
	void onAcquired(PoolEntry entry);

	/**
	 * Called for each entry the pool takes back.
	 */
	void onReleased(PoolEntry entry);
}
