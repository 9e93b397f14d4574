package unnamed;

/**
 * Supplies fresh PooledEntry instances to a pool.
 */
final class PooledEntryFactory extends Factory3<PooledEntry> {
    @Override
    public PooledEntry create() {
        return new PooledEntry();
    }
}
