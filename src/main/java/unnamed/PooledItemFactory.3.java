package unnamed;

/**
 * Supplies fresh, empty instances for the pool; reset state is not handled here.
 */
final class PooledItemFactory extends Factory3<PooledItem> {
    @Override
    public PooledItem create() {
        return new PooledItem();
    }
}
