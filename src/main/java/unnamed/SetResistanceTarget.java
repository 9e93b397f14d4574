/*
 * Active effect that sets the computed target's resistance target to this effect's value when
 * applied, and resets it to null on release, acting only on CharacterBase targets. Instances come
 * from a static pool. The effect needs a target, does not affect itself and does not stack.
 */
package unnamed;

public final class SetResistanceTarget
extends BaseActiveEffect
{
    private static final EffectAreaPool POOL;
    private static final ParamsDescriptor PARAMS;
    
    static {
        POOL = new NamedPool(new SetResistanceTargetFactory());
        PARAMS = new BasicParamsDescriptor(new NamedParamsList("Params"));
    }
    
    @Override
    public ParamsDescriptor getParams() {
        return SetResistanceTarget.PARAMS;
    }
    
    public SetResistanceTarget() {
        super();
        this.setup();
    }
    
    @Override
    public SetResistanceTarget checkOut() {
        SetResistanceTarget instance;
        try {
            // A borrowed instance records POOL as its pool.
            instance = (SetResistanceTarget)SetResistanceTarget.POOL.borrow();
            instance.pool = SetResistanceTarget.POOL;
        }
        catch (Exception e) {
            // If borrowing throws, a fresh unpooled instance is built and the exception message is
            // logged, so checkOut still returns an instance.
            instance = new SetResistanceTarget();
            instance.pool = null;
            instance.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un SetResistanceTarget : " + e.getMessage());
        }
        return instance;
    }
    
    @Override
    public void unapply(final ActiveEffect trigger) {
    }
    
    /**
     * The target is set only when both value and target are non-null and the target is a CharacterBase.
     */
    @Override
    protected void apply(final ActiveEffect trigger, final boolean starting) {
        // Targets are computed before the checks below read this.target.
        this.computeTargets();
        if (this.value != null && this.target != null) {
            if (this.target instanceof CharacterBase) {
                ((CharacterBase)this.target).setResistanceTarget(this.value);
            }
            return;
        }
    }
    
    @Override
    public void release() {
        // The parent release runs first. The reset to null happens only when a target is set and
        // it is a CharacterBase.
        super.release();
        if (this.target == null) {
            return;
        }
        if (this.target instanceof CharacterBase) {
            ((CharacterBase)this.target).setResistanceTarget(null);
        }
    }
    
    @Override
    public boolean affectsItself() {
        return false;
    }
    
    @Override
    public boolean needsTarget() {
        return true;
    }
    
    @Override
    public boolean isStackable() {
        return false;
    }
    
    @Override
    public void clear() {
        super.clear();
    }
}
