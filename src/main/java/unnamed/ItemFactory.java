package unnamed;

/**
 * Supplies fresh PooledItem instances to the pool.
 */
final class ItemFactory extends Factory3<PooledItem> {

    @Override
    public PooledItem newInstance() {
        return new PooledItem();
    }

}
