package unnamed;

/**
 * Makes the AbstractCache objects its pool hands out; each call makes a new one.
 */
final class PoolFactory extends Factory3<AbstractCache> {
	@Override
	public AbstractCache create() {
		return new AbstractCache();
	}
}
