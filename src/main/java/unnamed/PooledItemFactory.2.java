package unnamed;

/**
 * Pool factory; every create() call builds a new PooledItem.
 */
final class PooledItemFactory extends Factory3<PooledItem>
{
	@Override
	public PooledItem create()
	{
		return new PooledItem();
	}
}
