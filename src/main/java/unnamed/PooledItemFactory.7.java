package unnamed;

final class PooledItemFactory extends Factory3<PooledItem>
{
	@Override
	public PooledItem create()
	{
		// Returns a fresh PooledItem on every call; nothing is pooled here.
		return new PooledItem();
	}
}
