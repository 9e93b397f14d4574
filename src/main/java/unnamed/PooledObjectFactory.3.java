package unnamed;

/**
 * Supplies fresh PooledObject instances when the Factory3 pool needs one.
 */
final class PooledObjectFactory extends Factory3<PooledObject> {
	@Override
	public PooledObject create() {
		return new PooledObject();
	}
}
