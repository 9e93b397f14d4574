package unnamed;

/**
 * Supplies new PooledItem instances when the pool has none to reuse.
 */
final class PooledItemFactory extends Factory3<PooledItem>
{
    PooledItemFactory()
    {
    }

    @Override
    public PooledItem create()
    {
        PooledItem item = new PooledItem();
        return item;
    }
}
