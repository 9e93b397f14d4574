package unnamed;

/**
 * Factory that creates a new PoolItem on each call.
 */
final class PoolItemFactory extends Factory3<PoolItem> {
	@Override
	public PoolItem create() {
		return new PoolItem();
	}
}
