package unnamed;

final class Item12PoolFactory
extends PooledInstanceFactory<MapItem> {
    Item12PoolFactory() {
    }

    /**
     * Pool supplier: every create call returns a new MapItem instance.
     */
    @Override
    public MapItem create() {
        return new MapItem();
    }
}
