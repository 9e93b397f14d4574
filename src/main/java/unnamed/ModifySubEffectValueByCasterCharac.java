/*
 * Sub-effect value modifier whose characteristic is read from the caster. It reports that it uses
 * the caster and the target but not the target cell. Copies come from a shared static pool, and
 * newInstance hands each copy this prototype's characteristic.
 */
package unnamed;

public final class ModifySubEffectValueByCasterCharac extends SubEffectValueModifier
{
    private static final EffectAreaPool pool;
    
    ModifySubEffectValueByCasterCharac() {
        super();
    }
    
    public ModifySubEffectValueByCasterCharac(final CharacteristicType charac) {
        super();
        // The characteristic is assigned after reset, so it replaces whatever reset leaves in that
        // field.
        this.reset();
        this.characteristic = charac;
    }
    
    // Takes an instance from the pool, or creates an unpooled one if that fails
    @Override
    public ModifySubEffectValueByCasterCharac newInstance() {
        ModifySubEffectValueByCasterCharac bm;
        try {
            bm = (ModifySubEffectValueByCasterCharac)ModifySubEffectValueByCasterCharac.pool.borrowObject();
            // Records the pool the instance came from.
            bm.ownerPool = ModifySubEffectValueByCasterCharac.pool;
        }
        catch (Exception e) {
            // Any failure while borrowing falls back to a fresh instance with no owner pool and
            // pooled set to false, and logs the error message.
            bm = new ModifySubEffectValueByCasterCharac();
            bm.ownerPool = null;
            bm.pooled = false;
            Log.error("Erreur lors d'un checkOut sur un ModifySubEffectValueByCasterCharac : " + e.getMessage());
        }
        // Each copy, pooled or not, carries the prototype's characteristic.
        bm.characteristic = this.characteristic;
        return bm;
    }
    
    @Override
    public boolean usesCaster() {
        return true;
    }
    
    @Override
    public boolean usesTarget() {
        return true;
    }
    
    @Override
    public boolean usesTargetCell() {
        return false;
    }
    
    @Override
    protected EffectUser getCharacteristicOwner() {
        // The characteristic is read from the caster.
        return this.caster;
    }
    
    static {
        // Created once at class load and shared by every instance of this class.
        pool = new NamedPool(new PooledEffectFactory());
    }
}
