package unnamed;

/**
 * Factory pour la création du contrôle "Lever".
 */
public class LeverFactory2 extends Factory3<BaseElement2> {

    /** Le pool d'objets. */
    private static NamedPool pool = new NamedPool(new LeverObjectFactory());

    @Override
    public BaseElement2 create() {
        Lever lever;
        // Pooled levers are given their pool so they can be returned to it later.
        try {
            lever = (Lever) pool.borrow();
            lever.setPool(pool);
        } catch (Exception e) {
            Lever.log.error("Erreur lors de l'extraction d'un Lever du pool", e);
            lever = new Lever();
        }
        return lever;
    }
}
