/*
 * Supplies a new PooledItem each time a pool calls create.
 */
package unnamed;

final class ItemPoolFactory extends PooledInstanceFactory<PooledItem> {
    @Override
    public PooledItem create() {
        return new PooledItem();
    }
}
