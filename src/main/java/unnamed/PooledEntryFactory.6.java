package unnamed;

/**
 * Each call builds a fresh entry for the pool to hand out.
 */
final class PooledEntryFactory extends Factory3<PooledEntry> {

    @Override
    public PooledEntry create() {
        return new PooledEntry();
    }
}
