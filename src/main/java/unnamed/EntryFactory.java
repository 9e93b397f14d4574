package unnamed;

/**
 * Supplies fresh PooledEntry instances to the pool.
 */
final class EntryFactory extends Factory3<PooledEntry> {

    @Override
    public PooledEntry newInstance() {
        return new PooledEntry();
    }
}
