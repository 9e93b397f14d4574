/*
 * Creates fresh PooledItem instances for a pooled instance factory.
 */
package unnamed;

final class PooledItemFactory extends PooledInstanceFactory<PooledItem> {
    @Override
    public PooledItem create() {
        return new PooledItem();
    }
}
