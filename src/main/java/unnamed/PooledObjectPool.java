package unnamed;

/**
 * Supplies new PooledObject instances whenever the Factory3 base needs to create one.
 */
final class PooledObjectPool extends Factory3<PooledObject>
{
	@Override
	public PooledObject create() {
		return new PooledObject();
	}
}
