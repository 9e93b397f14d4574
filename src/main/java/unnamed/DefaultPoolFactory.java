package unnamed;

/**
 * Makes the elements of PoolSupplier's pool.
 */
final class DefaultPoolFactory extends PooledInstanceFactory<DefaultPool> {
	@Override
	public DefaultPool create() {
		// Each call makes a new element; the pool decides when one is reused.
		return new DefaultPool();
	}
}
