/*
 * Supplies a freshly constructed PooledEntry whenever the pool asks for another instance.
 */
package unnamed;

final class EntryFactory extends PooledInstanceFactory<PooledEntry> {

    @Override
    public PooledEntry newInstance() {
        return new PooledEntry();
    }
}
