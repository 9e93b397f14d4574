package unnamed;

/**
 * Makes the elements of PoolSupplier's pool.
 */
final class DefaultPoolFactory extends Factory3<DefaultPool> {
	@Override
	public DefaultPool create() {
		return new DefaultPool();
	}
}
