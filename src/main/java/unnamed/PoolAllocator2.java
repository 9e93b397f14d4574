package unnamed;

/**
 * Makes the elements of PoolableRecordFactory's pool.
 */
final class PoolAllocator2 extends PooledInstanceFactory<PoolableRecord> {
	@Override
	public PoolableRecord create() {
		// Overriding create ends PooledInstanceFactory's chain of creation methods.
		return new PoolableRecord();
	}
}
