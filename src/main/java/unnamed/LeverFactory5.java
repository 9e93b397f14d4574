/*
 * Produces Lever elements from one static pool shared by every instance of this factory. Each
 * borrowed lever is given that pool.
 */
package unnamed;

public class LeverFactory5 extends PooledInstanceFactory<InteractiveElementBase>
{
    private static NamedPool pool;
    
    @Override
    public InteractiveElementBase create() {
        Lever lever;
        try {
            lever = (Lever)LeverFactory5.pool.borrow();
            lever.setPool(LeverFactory5.pool);
        }
        catch (Exception e) {
            Lever.logger.error("Erreur lors de l'extraction d'un Lever du pool", e);
            lever = new Lever();
        }
        return lever;
    }
    
    static {
        LeverFactory5.pool = new NamedPool(new ElementFactory2());
    }
}
