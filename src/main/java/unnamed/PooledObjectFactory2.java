package unnamed;

/**
 * Produces InteractiveElementBase instances from one shared static pool and stamps each one with this
 * factory's owner.
 */
public class PooledObjectFactory2 extends PooledInstanceFactory<InteractiveElementBase> {

    /**
     * Static and shared by every instance of this factory. Any code that can reach this public
     * field can also replace it.
     */
    public static NamedPool objectPool;
    private final DistributionSource owner;


    static {
        // Created once when the class is initialised, before any create call.
        objectPool = new NamedPool(new PoolObjectFactory());
    }

    public PooledObjectFactory2(DistributionSource owner) {
        this.owner = owner;
    }

    /**
     * Never returns null. If borrowing or the cast fails, the error is logged and a fresh element
     * is returned instead.
     */
    @Override
    public InteractiveElementBase create() {

        DistributionMachine n;
        try {
            // The cast sits inside the try, so a non-DistributionMachine result is caught by the
            // same fallback as a failed borrow.
            n = (DistributionMachine) PooledObjectFactory2.objectPool.borrow();
            n.setPool(objectPool);
        } catch (Exception e) {
            DistributionMachine.logger.error("Erreur lors de l'extraction du pool", e);
            // This fallback element never has setPool called on it.
            n = new DistributionMachine();
        }
        // Set on both the pooled and the fallback path, so every returned element carries this
        // factory's owner.
        n.source = this.owner;
        return n;
    }
}
