package unnamed;

/**
 * Each create call builds a new PooledEntry. This factory keeps none itself.
 */
final class PooledEntryFactory extends Factory3<PooledEntry>
{
    @Override
    public PooledEntry create() {
        return new PooledEntry();
    }
}
