package unnamed;

/**
 * <p/>
 * ApToMpTransfer - Adds the AP of the target to its MP while the effect is active.
 */
public final class ApToMpTransfer extends BaseActiveEffect {
    private SetTransferBuff transferListener;

    /**
     * Default state.
     */
    private static final ParamsDescriptor defaultState = new EvenPairPredicate(new BaseIncrementVariants("Default"));

    /**
     * AP max cached by initValues.
     */
    private int apMax;

    /**
     * Pool of instances.
     */
    private static final EffectAreaPool statePool = new NamedPool(new ApToMpTransferFactory());

    {
        // Runs in every constructor, including the fallback in checkOut.
        setup();
    }

    @Override
    public ParamsDescriptor getDefaultState() {
        return defaultState;
    }

    @Override
    public ApToMpTransfer checkOut() {
        ApToMpTransfer instance;
        try {
            // Falls back to a fresh, unpooled instance when the pool fails, so checkOut never
            // returns null.
            instance = (ApToMpTransfer) statePool.borrow();
            instance.pool = statePool;
        } catch (Exception e) {
            instance = new ApToMpTransfer();
            instance.pool = null;
            instance.pooled = false;
            Log.error("Erreur lors d'un checkOut sur un ApAsMp : " + e.getMessage());
        }
        return (instance);
    }


    /**
     * Cache the stat's max value.
     *
     * @param trigger the actor for this controller.
     */
    @Override
    public void initValues(ActiveEffect trigger) {
        // AP max is cached only when both stats exist; otherwise apMax keeps its previous value.
        if (target==null || !target.contains(FighterCharacteristic.AP) || !target.contains(FighterCharacteristic.MP)) return;
        final BoundedValue ap = target.getStat(FighterCharacteristic.AP);
        apMax = ap.max();
    }

    /**
     * Applies the transfer.
     *
     * @param trigger the actor concerned by this controller.
     */
    @Override
    protected void applyTransfer(ActiveEffect trigger, boolean starting) {
        // Handle special case
        if (target==null || !target.contains(FighterCharacteristic.AP) || !target.contains(FighterCharacteristic.MP)) {
            // Without both AP and MP there is nothing to transfer, so the effect cancels itself.
            cancel();
            return;
        }
        // get stat value
        final BoundedValue pcAp = target.getStat(FighterCharacteristic.AP);
        final BoundedValue pcMp = target.getStat(FighterCharacteristic.MP);
        // Apply AP -> MP : Update MP's max
        final int preMP = pcAp.value();
        // MP max grows by the cached AP max; for example, MP max 6 with apMax 4 becomes 10.
        pcMp.setMax(pcMp.max() + apMax);
        // MP's current value is increased by AP's current value.
        pcMp.setCurrent(pcMp.value() + preMP);
        // MAJ stats
        transferListener = new SetTransferBuff();
        // get stat max
        final int preMax = pcAp.max();
        transferListener.lastMax = preMax;
        transferListener.lastValue = pcAp.value();
        transferListener.statsProvider = target;
        // Register  stats LISTENER
        pcAp.addListener(transferListener);
        target.addFlag(StatFlag.AP_AS_MP);
    }

    /**
     * Reverts the transfer.
     */
    @Override
    public void revert() {
        // Handle special case
        if (target==null || !target.contains(FighterCharacteristic.AP) || !target.contains(FighterCharacteristic.MP)) {
            return;
        }
        // get stat value
        final BoundedValue pcAp = target.getStat(FighterCharacteristic.AP);
        final BoundedValue pcMp = target.getStat(FighterCharacteristic.MP);
        // LISTENENR unsub
        pcAp.removeListener(transferListener);
        int perEntryDelta = transferListener == null ? 0 : transferListener.totalDelta;
        // Remove the added AP max and the delta tracked by the listener from MP's max
        pcMp.setMax(pcMp.max() - this.apMax - perEntryDelta);
        // Keeps MP's current value within the reduced max.
        pcMp.clamp();
        target.removeFlag(StatFlag.AP_AS_MP);
        super.revert();
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public boolean isStackable() {
        // Stackable, so each instance adds and removes its own apMax and listener.
        return true;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public void reset() {
        super.reset();
    }
}
