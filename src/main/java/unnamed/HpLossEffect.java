/*
 * An active effect whose value is a random roll, turned into the effect's status and handed to a
 * builder that runs it in two steps. Copies come from a shared pool and fall back to direct
 * construction if borrowing fails.
 */
package unnamed;

public final class HpLossEffect extends BaseActiveEffect
{
    private static final EffectAreaPool prototype;
    
    public HpLossEffect() {
        super();
        this.init();
    }
    
    @Override
    public HpLossEffect copy() {
        HpLossEffect hpLossEffect;
        try {
            hpLossEffect = (HpLossEffect)HpLossEffect.prototype.borrow();
            hpLossEffect.sourcePool = HpLossEffect.prototype;
        }
        catch (Exception ex) {
            hpLossEffect = new HpLossEffect();
            hpLossEffect.sourcePool = null;
            Log.error("Erreur lors d'un newInstance sur un HPLoss : " + ex.getMessage());
        }
        // Only status is carried over; every other field keeps whatever the pooled or newly built
        // instance holds.
        hpLossEffect.status = this.status;
        return hpLossEffect;
    }
    
    @Override
    protected void applyValue(final short value) {
        // The roll is narrowed to byte, so results above 127 wrap: 150 becomes -106.
        this.status = GuildStatus.of((byte)RuleRegistry.roll(0, value, RandomizationMode.RANDOM));
    }
    
    @Override
    protected void buildEffect() {
        final HpLossBuilder effectBuilder = HpLossBuilder.create(this.world, this.status, ExecutionMode.CLASSIC, this.origin, this.target);
        effectBuilder.setContext(this.context);
        effectBuilder.setRules(this.RuleRegistry);
        effectBuilder.addStep((byte)1);
        effectBuilder.flush();
        effectBuilder.addStep((byte)2);
        effectBuilder.dispatch(null, false);
    }
    
    static {
        prototype = new NamedPool(new CellFactory());
    }
}
