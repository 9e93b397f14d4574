package unnamed;

/**
 * Takes back the pooled animation objects an action batch used: each goes back to the pool it
 * was drawn from.
 */
public final class AnimObjectPool {
	private static final AnimObjectPool INSTANCE = new AnimObjectPool();

	private AnimObjectPool() {
	}

	public static AnimObjectPool getInstance() {
		return INSTANCE;
	}

	/**
	 * The object returns itself to its own pool; this class holds no pool.
	 */
	public void release(final AnimObject anim) {
		anim.release();
	}
}
