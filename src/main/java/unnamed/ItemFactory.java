/*
 * Supplies a newly constructed PooledItem each time the pool requests another instance.
 */
package unnamed;

final class ItemFactory extends PooledInstanceFactory<PooledItem> {

    @Override
    public PooledItem newInstance() {
        return new PooledItem();
    }

}
