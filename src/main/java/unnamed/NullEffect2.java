/*
 * An active effect that does nothing when applied or removed, is neither blocking nor timed, and
 * reports that it notifies the AI. Instances are borrowed from one static pool shared by the
 * class. When borrowing fails, checkOut builds a new instance and flags it as not pooled.
 */
package unnamed;

public final class NullEffect2 extends BaseActiveEffect {

    private static final EffectAreaPool pool = new NamedPool(new ContainerFactory());

    private static final ParamsDescriptor paramsDescriptor = new EvenPairPredicate(new BaseIncrementVariants("Params"));

    @Override
    public ParamsDescriptor getParams() {
        return paramsDescriptor;
    }

    public NullEffect2() {
        reset();
    }

    @Override
    public NullEffect2 checkOut() {
        NullEffect2 instance = null;
        try {
            instance = (NullEffect2) pool.borrow();
            // The borrowed instance keeps a reference to the pool it came from.
            instance.sourcePool = pool;
        } catch (final Exception e) {
            // If borrowing throws, the error is logged and a new instance is returned, so callers
            // always get an effect.
            instance = new NullEffect2();
            instance.sourcePool = null;
            instance.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un NullEffectNotifiedToAI" + " : " + e.getMessage());
        }
        return instance;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean notifiesAI() {
        return true;
    }

    @Override
    public boolean isTimed() {
        return false;
    }

    @Override
    public void onApply(final ActiveEffect trigger) {
    }

    @Override
    protected void onRemove(final ActiveEffect trigger, final boolean starting) {
    }
}
