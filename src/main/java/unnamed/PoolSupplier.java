/*
 * create borrows an object from the shared static NamedPool, casts it to DefaultPool and tells it
 * which pool it came from. If borrowing or the cast throws, the error is logged and a new
 * DefaultPool is returned without setPool being called on it.
 */
package unnamed;

public class PoolSupplier extends PooledInstanceFactory<InteractiveElementBase>
{
    public static final NamedPool pool;
    
    @Override
    public InteractiveElementBase create() {
        DefaultPool pool2 = null;
        try {
            pool2 = (DefaultPool)PoolSupplier.pool.borrow();
            pool2.setPool(PoolSupplier.pool);
        }
        catch (final Exception e) {
            DefaultPool.logger.error("Erreur lors de l'extraction du pool", e);
            pool2 = new DefaultPool();
        }
        return pool2;
    }
    
    static {
        pool = new NamedPool(new DefaultPoolFactory());
    }
}
