/*
 * Pool factory that makes a new ListContainer each time an ItemList is requested.
 */
package unnamed;

final class ItemListSupplier extends PooledInstanceFactory<ItemList> {
    @Override
    public ItemList create() {
        return new ListContainer();
    }
}
