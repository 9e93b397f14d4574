/*
 * Hands out Lever controls from a shared static pool, building a new Lever if borrowing throws.
 */
package unnamed;

/**
 * Factory pour la création du contrôle "Lever".
 */
public class LeverFactory2 extends PooledInstanceFactory<InteractiveElementBase> {

    /** Le pool d'objets. */
    private static NamedPool pool = new NamedPool(new LeverObjectFactory());

    @Override
    public InteractiveElementBase create() {
        Lever lever;
        try {
            lever = (Lever) pool.borrow();
            // The borrowed lever keeps its pool; a lever built in the catch branch gets none.
            lever.setPool(pool);
        } catch (Exception e) {
            Lever.log.error("Erreur lors de l'extraction d'un Lever du pool", e);
            lever = new Lever();
        }
        return lever;
    }
}
