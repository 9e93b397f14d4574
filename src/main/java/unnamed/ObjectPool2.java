package unnamed;

/**
 * An unnamed pool over a factory: what is given back is lent again before the factory makes
 * more.
 */
public class ObjectPool2 extends StackObjectPool {

	/** A pool with no factory: it lends only what was given back, null when none waits. */
	public ObjectPool2() {
		// Lending from an empty pool then gives null instead of a new object.
		super(null);
	}

	/**
	 * Lending from an empty pool asks this factory for a new object.
	 */
	public ObjectPool2(final PooledInstanceFactory<?> factory) {
		super(factory);
	}
}
