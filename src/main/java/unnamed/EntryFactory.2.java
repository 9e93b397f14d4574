package unnamed;

/**
 * Supplies fresh PooledEntry instances to the pool when it needs more.
 */
final class EntryFactory extends Factory3<PooledEntry> {

	@Override
	public PooledEntry create() {
		return new PooledEntry();
	}

}
