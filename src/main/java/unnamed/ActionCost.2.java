package unnamed;

public class ActionCost extends BaseEffect {

    private static final ObjectPool POOL = new ObjectPool2(new ElementPool2());

    private static final Parameters PARAMETERS;

    private boolean forbidden = false;

    private boolean forbiddenIfMp = false;

    static {
        PARAMETERS = new ParameterSet(new ParameterName("Interdit"));
    }

    public ActionCost() {
        updateFlags();
    }

    @Override
    public ActionCost newInstance() {
        ActionCost instance;
        try {
            instance = (ActionCost) ActionCost.POOL.borrow();
            instance.pool = ActionCost.POOL;
        } catch (Exception e) {
            instance = new ActionCost();
            instance.pooled = false;
            instance.pool = null;
            LOGGER.error("Erreur lors d'un newInstance sur un ActionCost : " + e.getMessage());
        }
        return instance;
    }

    public static ActionCost create(ContextSupplier<ConditionOwner> owner, AttributeSet attributeSet, Target2 target) {
        ActionCost instance;
        try {
            instance = (ActionCost) ActionCost.POOL.borrow();
            instance.pool = ActionCost.POOL;
        } catch (Exception e) {
            instance = new ActionCost();
            instance.pooled = false;
            instance.pool = null;
            LOGGER.error("Erreur lors d'un checkOut sur un ActionCost : " + e.getMessage());
        }
        instance.id = Game.current.getId();
        instance.value = Game.current.getObject().getVersion();
        // Must run before updateFlags, which reads the costs back from packed.
        instance.pack(attributeSet.getValue(EffectType2.AP),
                attributeSet.getValue(EffectType2.MP),
                attributeSet.getValue(EffectType2.WP),
                attributeSet.getValue(EffectType2.CHRAGE));
        instance.updateFlags();
        instance.target = target;
        // A new instance always starts with index -1.
        instance.index = -1;
        instance.contextSupplier = owner;
        return instance;
    }

    @Override
    public Parameters getParameters() {
        return ActionCost.PARAMETERS;
    }

    // Packs the four costs into one int, AP in the lowest byte and CHRAGE in the highest.
    private void pack(byte ap, byte mp, byte wp, byte chrage) {
        this.packed = (chrage << 24 | wp << 16 | mp << 8 | ap);
    }

    public byte getWp() {
        return (byte) ((this.packed & 0xFF0000) >> 16);
    }

    public byte getMp() {
        return (byte) ((this.packed & 0xFF00) >> 8);
    }

    public byte getAp() {
        return (byte) (this.packed & 0xFF);
    }

    public byte getChrage() {
        // The cast to byte keeps only the low 8 bits, so the sign extension from the shift is
        // dropped.
        return (byte) ((this.packed & 0xFF000000) >> 24);
    }

    @Override
    public void updateFlags() {
        super.updateFlags();
        if (this.getAp() > 0) {
            this.flags.set(55);
        }
        if (this.getMp() > 0) {
            this.flags.set(65);
        }
        if (this.getWp() > 0) {
            this.flags.set(60);
        }
        if (this.getChrage() > 0) {
            this.flags.set(73);
        }
        if (this.forbidden) {
            this.flags.set(74);
        }
        if (this.forbiddenIfMp && this.getMp() > 0) {
            this.flags.set(2188);
        }
    }

    @Override
    protected void apply(Effect effect, final boolean showOutFightEffects) {
        final byte ap = this.consume(this.getAp(), EffectType2.AP);
        final byte mp = this.consume(this.getMp(), EffectType2.MP);
        final byte wp = this.consume(this.getWp(), EffectType2.WP);
        final byte chrage = this.consume(this.getChrage(), EffectType2.CHRAGE);
        // Repacks with the amounts actually removed, so the getters now report what was taken, not
        // what was asked for.
        this.pack(ap, mp, wp, chrage);
        // CHRAGE is not counted here. Removing only CHRAGE still marks the effect ineffective.
        if (mp == 0 && ap == 0 && wp == 0) {
            this.setIneffective(true);
        }
    }

    // Removes up to amount from the target's stat and returns how much was actually removed.
    private byte consume(byte amount, Owner2 stat) {
        if (this.target == null || amount <= 0 || !this.target.hasStat(stat)) {
            return 0;
        }
        final byte startAmount = (byte) this.target.getStatValue(stat);
        this.target.getStat(stat).subtract(amount);
        // Measured from before and after values, so it can be less than amount if subtract removes
        // less.
        return (byte) (startAmount - this.target.getStatValue(stat));
    }

    @Override
    public void unapply(Effect effect) {
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isUsable() {
        return true;
    }

    @Override
    public boolean isTargetable() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void reset() {
        super.reset();
        this.forbidden = false;
        this.forbiddenIfMp = false;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    public void setForbiddenIfMp(boolean forbiddenIfMp) {
        this.forbiddenIfMp = forbiddenIfMp;
    }

}
