package unnamed;

/**
 * Factory that builds a fresh PooledEntry on every create call.
 */
final class PooledEntryFactory extends Factory3<PooledEntry>
{
    @Override
    public PooledEntry create()
    {
        return new PooledEntry();
    }
}
