package unnamed;

/**
 * Factory3 hook that hands out a fresh PoolEntry each time the pool needs one; it keeps no state
 * of its own.
 */
final class PoolEntryFactory extends Factory3<PoolEntry> {

	@Override
	public PoolEntry create() {
		return new PoolEntry();
	}
}
