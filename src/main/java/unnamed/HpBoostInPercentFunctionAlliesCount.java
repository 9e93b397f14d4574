/*
 * Pooled active effect that raises one characteristic of the receiver by an amount scaled by its
 * ally count. applyBoost sets value to the level's first parameter times the team size minus one,
 * but only for a CharacterBase inside a DioDelegate that has a battle. applyEffect raises the
 * stat's maximum by value and its current amount by the boost recorded on first application, and
 * removeEffect undoes both. appliedBoost links these steps and reset clears it. checkOut copies
 * target onto each borrowed or newly built instance.
 */
package unnamed;

public final class HpBoostInPercentFunctionAlliesCount extends BaseActiveEffect {
    private static final EffectAreaPool POOL;
    private static final ParamsDescriptor DESCRIPTOR;
    private final PartBufferCodec effectStats = new IntValueCodec(this, 4);
    private FighterCharacteristic target;
    /**
     * The increase of the maximum actually measured on first application, rather than assumed to
     * be value; later applications and removal reuse it.
     */
    int appliedBoost;

    @Override
    public ParamsDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    HpBoostInPercentFunctionAlliesCount() {
        super();
        this.init();
    }

    public HpBoostInPercentFunctionAlliesCount(FighterCharacteristic target) {
        super();
        this.init();
        this.target = target;
    }

    @Override
    public HpBoostInPercentFunctionAlliesCount checkOut() {
        HpBoostInPercentFunctionAlliesCount effect;
        try {
            // If the pool throws, a fresh unpooled instance is built and the error logged, so the
            // caller always gets an effect.
            effect = (HpBoostInPercentFunctionAlliesCount) POOL.borrow();
            effect.pool = POOL;
        } catch (Exception e) {
            effect = new HpBoostInPercentFunctionAlliesCount();
            effect.pool = null;
            effect.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un HpBoostInPercentFunctionAlliesCount : " + e.getMessage());
        }
        effect.target = this.target;
        return effect;
    }

    @Override
    public void applyBoost(ActiveEffect trigger) {
        if (this.definition == null) {
            return;
        }
        if (this.receiver != null && this.receiver.hasStat(this.target)) {
            // Only a receiver that is a CharacterBase, running inside a DioDelegate with a live battle,
            // gets a value computed here.
            if (this.receiver instanceof CharacterBase) {
                ContextSupplier cs = this.getEffectContext();
                if (!(cs instanceof DioDelegate)) {
                    return;
                }
                BattleState battle = (BattleState) ((DioDelegate) cs).getDelegate();
                if (battle == null) {
                    return;
                }
                // every fighter of the team except the receiver itself
                int iAlliesCount = battle.getFightersInTeam(((CharacterBase) this.receiver).getTeamId()).size() - 1;
                // Worked example: parameter 10 in a team of four gives 10 × 3 = 30; a lone fighter
                // gets 0, which applyEffect treats as not applied.
                this.value = this.definition.getParam(0, this.getLevel(), RandomizationMode.LIKE_PREVIOUS_LEVEL);
                this.value *= iAlliesCount;
                return;
            }
        }
    }

    @Override
    protected void applyEffect(ActiveEffect trigger, boolean starting) {
        if (this.receiver != null && this.receiver.hasStat(this.target)) {
            // A zero value marks the effect not applied, so removeEffect later skips every stat
            // change.
            if (this.value == 0) {
                this.setNotApplied();
                return;
            }
            final BoundedValue stat = this.receiver.getStat(this.target);
            final int max = stat.max();
            stat.addMax(this.value);
            // Later applications still call addMax, but they add the boost recorded the first
            // time.
            if (this.isFirstApplication()) {
                this.appliedBoost = stat.max() - max;
            }
            stat.add(this.appliedBoost);
        } else {
            this.setNotApplied();
        }
    }

    @Override
    public void removeEffect() {
        if (!this.applied) {
            super.removeEffect();
            return;
        }
        if (this.receiver != null && this.receiver.hasStat(this.target) && this.value != 0) {
            final BoundedValue stat = this.receiver.getStat(this.target);
            // The current amount drops by the boost but never below 1: a boost of 30 at a current
            // 20 subtracts 19 and leaves 1. A stat at 0 or below is not lowered.
            if (stat.value() > 0) {
                stat.subtract((this.appliedBoost > stat.value()) ? (stat.value() - 1) : this.appliedBoost);
            }
            stat.addMax(-this.value);
        }
        super.removeEffect();
    }

    @Override
    public PartBufferCodec getEffectStats() {
        return this.effectStats;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public void reset() {
        // Cleared before the parent reset so that a reused instance measures its boost afresh.
        this.appliedBoost = 0;
        super.reset();
    }

    static {
        POOL = new NamedPool(new HpBoostAlliesCountFactory());
        DESCRIPTOR = new EvenPairPredicate(new BaseIncrementVariants("Params", new Parameter("Valeur en %", ParameterType.VALUE)));
    }
}
