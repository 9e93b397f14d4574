package unnamed;

/**
 * Supplies a new PooledEntry each time the pool needs one.
 */
final class PooledEntryFactory extends Factory3<PooledEntry> {
    @Override
    public PooledEntry create() {
        return new PooledEntry();
    }
}
