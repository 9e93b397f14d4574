/*
 * Defines an effect that is instant, targeting, arena-only and persistent, neither blocking nor
 * removable, and whose descriptor describes bringing the caster toward the target. Copies come
 * from a shared pool through duplicate(), which falls back to a plain new instance if borrowing
 * throws. It counts as active only while it has a target and is not finished, stopped or removed.
 */
package unnamed;

public final class ArenaRunningEffect extends BaseRunningEffect {
    protected static final EffectAreaPool pool = new NamedPool(new ArenaRunningEffectFactory());
    /**
     * Two parameter shapes are accepted: none, or a single VALUE parameter giving the gap in
     * cells, which may be 0.
     */
    private static final ParamsDescriptor descriptor = new EvenPairPredicate(new BaseIncrementVariants("Se rapproche au maximum de la cible"), new BaseIncrementVariants("Rapproche le caster de la cible", new Parameter("nombre de case d'écart (0 possible)", ParameterType.VALUE)));

    @Override
    public ParamsDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ArenaRunningEffect duplicate() {
        ArenaRunningEffect instance;
        try {
            instance = (ArenaRunningEffect) pool.borrow();
            instance.ownerPool = pool;
        } catch (Exception e) {
            instance = new ArenaRunningEffect();
            // On this fallback path the copy has no owner pool, unlike a borrowed one.
            instance.ownerPool = null;
            log.error("Erreur lors d'un checkOut sur un ArenaRunningEffect : " + e.getMessage());
        }

        // Only source is carried over; all other state is whatever the borrowed or new instance
        // already holds.
        instance.source = this.source;

        return instance;
    }

    @Override
    public void reset() {
        super.reset();
        flags.set(193);
    }

    @Override
    public boolean isInstant() {
        return true;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isTargeting() {
        return true;
    }

    public boolean isArenaOnly() {
        return true;
    }

    @Override
    public boolean isActive() {
        return target != null && !this.isFinished() && !this.isStopped() && !this.isRemoved();
    }

    @Override
    boolean isRemovable() {
        return false;
    }

    @Override
    public EffectTarget getTargetEffect() {
        return this.target instanceof EffectTarget ? (EffectTarget) this.target : null;
    }

    @Override
    CellPosition getEffectHandler() {
        return this.position;
    }

    @Override
    boolean isPersistent() {
        return true;
    }

}
