/*
 * Applies every effect of an item to one shared context built from the fighter model registered
 * under the item's owner id.
 */
package unnamed;

import java.util.Iterator;

class ItemEffectApplier implements ObjectHandler<EffectItem> {
    @Override
    public boolean apply(EffectItem item) {
        IFighterModel fighterModel = ClientContext.getInstance().getFighterRegistry().getById(item.getOwnerId());
        EffectContext context = new EffectContext(fighterModel);

        Iterator<ContextEffect> iterator = item.getEffects();
        while (iterator.hasNext()) {
            iterator.next().apply(context);
        }
        // Returns false once every effect has been applied, whatever the effects did.
        return false;
    }

    @Override
    public int getPriority() {
        return 15997;
    }
}
