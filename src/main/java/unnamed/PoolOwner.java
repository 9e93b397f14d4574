package unnamed;

/**
 * Owns a pool of entries (PoolAdapter) and the listener told of each entry it hands out and takes
 * back; the listener is set before the pool is used.
 */
public class PoolOwner {
	PoolListener listener;
	/**
	 * The pool gets this owner while the field initializers run, so listener is still null until
	 * the constructor body sets it.
	 */
	final PoolAdapter pool = new PoolAdapter(this);

	public PoolOwner(final PoolListener listener) {
		this.listener = listener;
	}

	public PoolEntry acquire() {
		return this.pool.acquire();
	}

	public void release(final PoolEntry entry) {
		this.pool.release(entry);
	}
}
