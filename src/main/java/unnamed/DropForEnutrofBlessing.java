/*
 * Pooled active effect whose pending application caches a value that the source's delegate
 * computes for the target, and resets its state otherwise. Instances come from a shared pool
 * through checkOut. They report themselves as droppable but neither tradable nor consumable.
 */
package unnamed;

public final class DropForEnutrofBlessing extends BaseActiveEffect
{
    private static final EffectAreaPool pool;
    private static final ParamsDescriptor params;
    
    @Override
    public ParamsDescriptor getParams() {
        return DropForEnutrofBlessing.params;
    }
    
    public DropForEnutrofBlessing() {
        super();
        this.init();
    }
    
    /**
     * Borrows from the shared pool and records that pool as the instance's origin. If borrowing
     * throws, the error is logged and a newly built instance is returned instead, with no origin
     * pool and checkedOut false, so callers always get an object.
     */
    @Override
    public DropForEnutrofBlessing checkOut() {
        try {
            final DropForEnutrofBlessing instance = (DropForEnutrofBlessing)DropForEnutrofBlessing.pool.borrow();
            instance.sourcePool = DropForEnutrofBlessing.pool;
            return instance;
        }
        catch (Exception e) {
            final DropForEnutrofBlessing newObject = new DropForEnutrofBlessing();
            newObject.sourcePool = null;
            newObject.checkedOut = false;
            logger.error("Erreur lors d'un checkOut sur un DropForEnutrofBlessing : " + e.getMessage());
            return newObject;
        }
    }
    
    /**
     * An invalid effect is left untouched. A valid one sets cached only when the source is a
     * DioDelegate and the target is Attributed. Every other case, including a null target, ends in
     * resetState.
     */
    @Override
    protected void applyPending(final ActiveEffect trigger, final boolean starting) {
        if (!this.isValid()) {
            return;
        }
        if (this.target == null) {
            this.resetState();
            return;
        }
        if (this.source instanceof DioDelegate && this.target instanceof Attributed) {
            this.cached = ((DioDelegate)this.source).getDelegate().evaluate((Attributed)this.target);
        }
        else {
            this.resetState();
        }
    }
    
    @Override
    public boolean isTradable() {
        return false;
    }
    
    @Override
    public boolean isDroppable() {
        return true;
    }
    
    @Override
    public boolean isConsumable() {
        return false;
    }
    
    static {
        pool = new NamedPool(new DropForEnutrofBlessingFactory());
        params = new EvenPairPredicate(new BaseIncrementVariants("Params"));
    }
}
