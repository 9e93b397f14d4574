package unnamed;

/**
 * Builds a fresh PooledEntry on every create call; nothing is reused here.
 */
final class PooledEntryFactory extends Factory3<PooledEntry> {
    @Override
    public PooledEntry create() {
        return new PooledEntry();
    }
}
