/*
 * Creates DistributionMachine instances from one static pool that all factories share, and hands
 * each the DistributionSource this factory was given.
 */
package unnamed;

public class DistributionMachineFactory extends PooledInstanceFactory<InteractiveElementBase> {
    public static NamedPool pool = new NamedPool(new PoolObjectFactory());
    private final DistributionSource source;
    
    public DistributionMachineFactory(final DistributionSource source) {
        this.source = source;
    }
    
    @Override
    public InteractiveElementBase createMachine() {
        DistributionMachine m = null;
        try {
            m = (DistributionMachine)DistributionMachineFactory.pool.borrow();
            m.setPool(DistributionMachineFactory.pool);
        }
        catch (Exception e) {
            DistributionMachine.log.error("Erreur lors de l'extraction d'une DistributionMachine du pool", e);
            m = new DistributionMachine();
        }
        m.source = this.source;
        return m;
    }
}
