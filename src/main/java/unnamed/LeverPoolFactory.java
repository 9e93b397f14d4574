/*
 * Supplies Lever instances from one shared static pool and tags each with that pool. If borrowing
 * throws, the error is logged and a new Lever is returned instead, with no pool set.
 */
package unnamed;

public class LeverPoolFactory extends PooledInstanceFactory<InteractiveElementBase>
{
    private static NamedPool leverPool = new NamedPool(new LeverElementFactory());

    @Override
    public InteractiveElementBase create() {
        Lever lever;

        try {
            lever = (Lever)leverPool.borrow();
            lever.setPool(leverPool);
        } catch (Exception ex) {
            Lever.log.error("Erreur lors de l'extraction d'un Lever du pool", ex);
            lever = new Lever();
        }

        return lever;
    }
}
