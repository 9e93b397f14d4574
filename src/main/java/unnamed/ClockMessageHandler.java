/*
 * Pooled effect whose update first runs the base handling. For effects of type 11, it then copies
 * the spell's lifetime onto the target creature.
 */
package unnamed;

public final class ClockMessageHandler extends AbstractPooledEffect {

    private static final EffectAreaPool POOL = new NamedPool(new ClockMessageHandlerFactory());

    @Override
    protected EffectAreaPool getPool() {
        return POOL;
    }
    @Override
    protected void onUpdate(ActiveEffect trigger, boolean starting) {
        super.onUpdate(trigger,starting);
        // Only type 11 is handled; the casts require a BeaconCreature target and a LeveledSpell
        // effect, or a ClassCastException is thrown.
        if (this.effect.getType() == 11) {
            ((BeaconCreature) this.target).setLifetime(((LeveledSpell)this.effect).getLifetime());
        }
    }
}
