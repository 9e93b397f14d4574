package unnamed;

/**
 * Pool factory that supplies a fresh PooledItem whenever the pool has none to reuse.
 */
final class PooledItemFactory extends Factory3<PooledItem>
{
    @Override
    public PooledItem create()
    {
        return new PooledItem();
    }
}
