package unnamed;

final class Item12PoolFactory
extends PooledInstanceFactory<Item12> {
    Item12PoolFactory() {
    }

    /**
     * Pool supplier: every create call returns a new Item12 instance.
     */
    @Override
    public Item12 create() {
        return new Item12();
    }
}
