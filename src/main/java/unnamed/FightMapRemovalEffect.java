/*
 * An effect that takes its target off the fight map when it exits and puts it back on attach;
 * instances come from a shared pool. It is not persistent, is removable and is not shown on the
 * map.
 */
package unnamed;

public final class FightMapRemovalEffect extends BaseActiveEffect {
    private static final EffectAreaPool POOL;
    private static final ParamsDescriptor PARAMS_DESCRIPTOR;

    @Override
    public ParamsDescriptor getDescriptor() {
        return PARAMS_DESCRIPTOR;
    }

    public FightMapRemovalEffect() {
        super();
        this.init();
    }

    @Override
    public FightMapRemovalEffect checkOut() {
        FightMapRemovalEffect effect;
        // If borrowing fails, a fresh unpooled instance is returned instead, with pool cleared and
        // pooled false, and the error is logged, so callers always get an effect.
        try {
            effect = (FightMapRemovalEffect) FightMapRemovalEffect.POOL.borrow();
            effect.pool = FightMapRemovalEffect.POOL;
        } catch (Exception e) {
            effect = new FightMapRemovalEffect();
            effect.pool = null;
            effect.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un RemoveFromFightMap : " + e.getMessage());
        }
        return effect;
    }

    @Override
    public void onEnter(final ActiveEffect trigger) {
    }

    @Override
    protected void onExit(final ActiveEffect trigger, final boolean starting) {
        // A detached effect is aborted rather than touching the map.
        if (this.isDetached()) {
            this.abort();
            return;
        }

        final IsometricFloorController map = this.fightManager.getMap();
        map.removeFromMap((Configurable) this.target);
    }

    /**
     * Detached means there is no target, no fight manager or no map, or the target is not
     * Configurable, which is the type the map calls take.
     */
    private boolean isDetached() {
        return this.target == null || this.fightManager == null || this.fightManager.getMap() == null || !(this.target instanceof Configurable);
    }

    @Override
    public void attach() {
        if (this.isDetached()) {
            return;
        }
        final IsometricFloorController map = this.fightManager.getMap();
        map.addToMap((Configurable) this.target);
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public boolean isRemovable() {
        return true;
    }

    @Override
    public boolean isVisibleOnMap() {
        return false;
    }

    @Override
    public void reset() {
        super.reset();
    }

    static {
        // This block runs when the class loads, so the pool and descriptor exist before any
        // instance or checkOut call.
        POOL = new NamedPool(new EffectFactory());
        PARAMS_DESCRIPTOR = new EvenPairPredicate(new BaseIncrementVariants("Params"));
    }
}
