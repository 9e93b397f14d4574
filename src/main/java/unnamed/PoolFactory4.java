/*
 * Supplies a new PooledItem each time the pool asks for one.
 */
package unnamed;

final class PoolFactory4 extends PooledInstanceFactory<PooledItem> {
    @Override
    public PooledItem create() {
        return new PooledItem();
    }
}
