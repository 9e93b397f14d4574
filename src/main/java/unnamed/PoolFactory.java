package unnamed;

/**
 * Makes the AbstractCache objects its pool hands out; each call makes a new one.
 */
final class PoolFactory extends PooledInstanceFactory<AbstractCache> {
	@Override
	public AbstractCache create() {
		// Overriding create ends PooledInstanceFactory's chain of creation methods.
		return new AbstractCache();
	}
}
