/*
 * Supplies Levers from a shared named pool. If borrowing fails, it logs the error and returns a
 * fresh Lever that is never given a pool.
 */
package unnamed;

public class LeverFactory4 extends PooledInstanceFactory<InteractiveElementBase> {

    private static final NamedPool POOL = new NamedPool(new LeverObjectFactory());

    @Override
    public InteractiveElementBase create() {
        Lever lever;
        try {
            lever = (Lever) POOL.borrow();
            lever.setPool(POOL);
        } catch (Exception e) {
            Lever.logger.error("Erreur lors de l'extraction d'un Lever du pool", e);
            lever = new Lever();
        }
        return lever;
    }

}
