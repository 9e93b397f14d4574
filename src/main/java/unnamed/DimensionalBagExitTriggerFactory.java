/*
 * Hands out DimensionalBagExitTrigger instances from one static pool shared by every factory
 * instance.
 */
package unnamed;

public class DimensionalBagExitTriggerFactory
        extends PooledInstanceFactory<InteractiveElementBase>
{

    private static NamedPool POOL = new NamedPool(new DimensionalBagExitTriggerObjectFactory());

    @Override
    public InteractiveElementBase create()
    {
        DimensionalBagExitTrigger trigger;
        try
        {
            trigger = (DimensionalBagExitTrigger)POOL.borrow();
            // The trigger is told its pool so it can be handed back later.
            trigger.setPool(POOL);
        }
        catch (Exception ex)
        {
            // Any failure while borrowing is logged and replaced by a freshly constructed trigger
            // on which setPool is never called.
            DimensionalBagExitTrigger.LOGGER.error("Erreur lors de l'extraction d'un DimensionalBagExitTrigger du pool", ex);
            trigger = new DimensionalBagExitTrigger();
        }
        return trigger;
    }
}
