/*
 * Sub-effect value modifier whose value source is the caster and not the target. Instances come
 * from a shared named pool, and checkOut copies the characteristic onto the borrowed one.
 */
package unnamed;

public final class ModifySubEffectValueByCasterCharac2 extends SubEffectValueModifier
{
    private static final EffectAreaPool POOL;
    
    ModifySubEffectValueByCasterCharac2() {
    }
    
    /**
     * reset runs before the characteristic is set, so reset cannot clear it.
     */
    public ModifySubEffectValueByCasterCharac2(final FighterCharacteristic charac) {
        this.reset();
        this.charac = charac;
    }
    
    @Override
    public ModifySubEffectValueByCasterCharac2 checkOut() {
        ModifySubEffectValueByCasterCharac2 modifySubEffectValueByCasterCharac2;
        try {
            modifySubEffectValueByCasterCharac2 = (ModifySubEffectValueByCasterCharac2) ModifySubEffectValueByCasterCharac2.POOL.borrow();
            modifySubEffectValueByCasterCharac2.pool = ModifySubEffectValueByCasterCharac2.POOL;
        }
        catch (Exception ex) {
            modifySubEffectValueByCasterCharac2 = new ModifySubEffectValueByCasterCharac2();
            modifySubEffectValueByCasterCharac2.pool = null;
            modifySubEffectValueByCasterCharac2.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un ModifySubEffectValueByCasterCharac : " + ex.getMessage());
        }
        modifySubEffectValueByCasterCharac2.charac = this.charac;
        return modifySubEffectValueByCasterCharac2;
    }
    
    @Override
    public boolean isModifier() {
        return true;
    }
    
    @Override
    public boolean appliesToSubEffects() {
        return true;
    }
    
    @Override
    public boolean usesTargetValue() {
        return false;
    }
    
    @Override
    protected BoardTarget getValueSource() {
        return this.caster;
    }
    
    @Override
    public void clear() {
        super.clear();
    }
    
    static {
        POOL = new NamedPool(new ModifySubEffectValueByCasterCharacFactory());
    }
}
