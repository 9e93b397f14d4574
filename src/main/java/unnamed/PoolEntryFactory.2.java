package unnamed;

/**
 * Makes fresh, empty PoolEntry objects for the pool.
 */
final class PoolEntryFactory extends Factory3<PoolEntry>
{
    @Override
    public PoolEntry create() {
        return new PoolEntry();
    }
}
