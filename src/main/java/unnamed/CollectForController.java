/*
 * Pooled active effect. When collectLoot runs, it finds the loot areas within range of the actor
 * and lets each of them collect for the target's context. checkOut borrows an instance from a
 * shared static pool. If borrowing throws, it falls back to a new instance marked as unpooled.
 * onEnter does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectForController extends BaseActiveEffect {

    private static final EffectAreaPool pool = new NamedPool(new ControllerFactory());

    private static final ParamsDescriptor params =
            new EvenPairPredicate(new BaseIncrementVariants("Params"));

    @Override
    public ParamsDescriptor getParams() {
        return params;
    }

    public CollectForController() { init(); }

    @Override
    public CollectForController checkOut() {
        CollectForController instance;
        try {
            // A pool failure is logged and never propagates, so the caller always receives an
            // instance. The fallback has sourcePool null and pooled false.
            instance = (CollectForController) pool.borrow();
            instance.sourcePool = pool;
        }
        catch (Exception e) {
            instance = new CollectForController();
            instance.sourcePool = null;
            instance.pooled = false;
            log.error("Erreur lors d'un checkOut sur un CollectForController : " + e.getMessage());
        }

        return instance;
    }

    @Override
    public void onEnter(ActiveEffect trigger) { }

    @Override
    protected void collectLoot(ActiveEffect trigger, boolean starting) {

        // prepare is called before actor and target are read; a null actor ends the method without
        // collecting.
        prepare();

        if (actor == null) {
            return;
        }

        // zones actuellement présentes
        Collection effectAreas = AreaManager.getInstance().getAreas();

        CharacterBase targetContext = null;
        // A target that is not a CharacterBase, or one that yields a null context, also ends the
        // method before any area is touched.
        if (target instanceof CharacterBase) {
            targetContext = ((CharacterBase) target).getContext();
        }
        if (targetContext == null) {
            return;
        }

        Collection areas = new ArrayList();

        // détermine les zones qui permettront la récolte
        for (BoardEffectArea area : (Collection<BoardEffectArea>)effectAreas) {

            // Only areas with the actor in range and a type equal to the loot-area code are kept.
            // All matches are gathered before any bind or collect call is made.
            if (area.isInRange(actor)
                    && area.getType() == DeviceType.LOOT_AREA.getCode()) {
                areas.add((EffectArea) area);
            }
        }

        // boucle sur les zones qui ont autorisé la récolte
        for (EffectArea area : (Collection<EffectArea>)areas) {

            // Each area is bound to the target context before collect is called on it.
            area.bind(targetContext);
            area.collect(this, targetContext);
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isPersistent() { return false; }

    @Override
    public boolean isCollectable() { return true; }

    @Override
    public void reset() {
        super.reset();
    }
}
