/*
 * A pool factory that creates a fresh ShortHolder whenever the pool needs one.
 */
package unnamed;

final class ShortBindingFactory extends PooledInstanceFactory<ShortHolder> {
    @Override
    public ShortHolder create() {
        return new ShortHolder();
    }
}
