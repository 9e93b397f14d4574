package unnamed;

/**
 * Every create call allocates a fresh PooledItem; no instances are recycled here.
 */
final class PooledItemFactory extends Factory3<PooledItem> {

    @Override
    public PooledItem create() {
        return new PooledItem();
    }
}
