package unnamed;

final class PooledItemFactory extends Factory3<PooledItem> {
    @Override
    public PooledItem create() {
        return new PooledItem();
    }
}
