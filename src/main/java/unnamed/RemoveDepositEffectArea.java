/*
 * An effect that acts only on cells. When executed, it removes from the world every area of the
 * deposit device type that the caster owns and whose owner id matches the id of the effect's
 * context. Copies come from a shared pool; if borrowing fails, a fresh inactive instance with no
 * pool is used instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class RemoveDepositEffectArea extends BaseActiveEffect
{
    private static final EffectAreaPool prototype;
    private static final ParamsDescriptor defaultShape;
    
    @Override
    public ParamsDescriptor getParameters() {
        return RemoveDepositEffectArea.defaultShape;
    }
    
    public RemoveDepositEffectArea() {
        super();
        this.init();
    }
    
    @Override
    public RemoveDepositEffectArea copy() {
        RemoveDepositEffectArea removeDepositEffectArea;
        try {
            removeDepositEffectArea = (RemoveDepositEffectArea)RemoveDepositEffectArea.prototype.borrow();
            removeDepositEffectArea.sourcePool = RemoveDepositEffectArea.prototype;
        }
        catch (Exception ex) {
            removeDepositEffectArea = new RemoveDepositEffectArea();
            removeDepositEffectArea.sourcePool = null;
            // Neither branch copies anything from this instance, and the fallback also marks the
            // copy inactive.
            removeDepositEffectArea.active = false;
            Log.error("Erreur lors d'un checkOut sur un RemoveEffectArea : " + ex.getMessage());
        }
        return removeDepositEffectArea;
    }
    
    @Override
    public void prepare(final ActiveEffect trigger) {
    }
    
    // Removes the Enutrof deposits of the caster that belong to this context.
    @Override
    protected void execute(final ActiveEffect trigger, final boolean starting) {
        if (this.world == null) {
            return;
        }
        // Matches are gathered first and removed in a second loop, so remove is never called while
        // the collection returned by getAreas is being iterated.
        final Collection areas = this.world.getAreaManager().getAreas();
        final ArrayList<EffectArea> list = new ArrayList<EffectArea>();
        for (final EffectArea effectArea : (Collection<EffectArea>) areas) {
            // Because of the && order, the context is cast to IdentifiedContext only for areas
            // that pass the owner and type checks; a context of another type then throws
            // ClassCastException.
            if (effectArea.isOwnedBy(this.caster) && effectArea.getType() == DeviceType.ENUTROF_DEPOSIT.getId() && effectArea.getOwnerId() == ((IdentifiedContext) this.context).getId()) {
                list.add(effectArea);
            }
        }
        if (list.isEmpty()) {
            return;
        }
        for (final EffectArea e : list) {
            this.world.getAreaManager().remove(e);
        }
    }
    
    @Override
    public boolean appliesToCaster() {
        return false;
    }
    
    @Override
    public boolean appliesToTarget() {
        return false;
    }
    
    @Override
    public boolean appliesToCell() {
        return true;
    }
    
    @Override
    public void reset() {
        super.reset();
    }
    
    static {
        prototype = new NamedPool(new RemoveDepositAreaFactory());
        defaultShape = new EvenPairPredicate(new BaseIncrementVariants("Default"));
    }
}
