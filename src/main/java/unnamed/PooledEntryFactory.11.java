package unnamed;

/**
 * Supplies new PooledEntry instances when the Factory3 pool needs one.
 */
final class PooledEntryFactory
    extends Factory3<PooledEntry>
{
    @Override
    public PooledEntry create()
    {
        return new PooledEntry();
    }
}
