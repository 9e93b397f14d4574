/*
 * Pool factory that makes a fresh, default-constructed ProducedItem on each create call.
 */
package unnamed;

final class ProducedItemFactory extends PooledInstanceFactory<ProducedItem> {
    @Override
    public ProducedItem create() {
        return new ProducedItem();
    }
}
