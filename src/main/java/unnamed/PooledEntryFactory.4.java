package unnamed;

/**
 * Supplies new PooledEntry instances whenever the pool needs more objects to hand out.
 */
final class PooledEntryFactory extends Factory3<PooledEntry> {

    @Override
    public PooledEntry create() {
        return new PooledEntry();
    }
}
