package unnamed;

/**
 * Supplies new PooledObject instances whenever the PooledInstanceFactory base needs to create one.
 */
final class PooledObjectPool extends PooledInstanceFactory<PooledObject>
{
	@Override
	public PooledObject create() {
		return new PooledObject();
	}
}
