/*
 * Supplies DistributionMachine instances by borrowing them from the shared static POOL and tying
 * each one back to it.
 */
package unnamed;

public class DistributionMachineFactory2
        extends PooledInstanceFactory<InteractiveElementBase>
{
    public static NamedPool POOL = new NamedPool(new DistributionMachinePoolFactory());

    @Override
    public InteractiveElementBase create()
    {
        DistributionMachine distributionMachine;
        try
        {
            distributionMachine = (DistributionMachine) POOL.borrow();
            distributionMachine.setPool(POOL);
        }
        catch (Exception e)
        {
            DistributionMachine.LOGGER.error("Erreur lors de l'extraction d'une DistributionMachine du pool", e);

            // On any borrow failure the error is logged and a new machine is built, without
            // setPool.
            distributionMachine = new DistributionMachine();
        }
        return distributionMachine;
    }
}
