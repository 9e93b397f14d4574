/*
 * Exchanges the board positions of source and target, records both starting positions in the first
 * and second coordinate fields, and animates the move with two tweens when both sides are
 * characters. applySwap decides whether to cancel, captures the coordinates, creates tweens from
 * the old positions and moves both sides. It then attaches the resolved owner effect and sets the
 * tweens' end points. Instances come from a shared pool through copy.
 */
package unnamed;

public class PositionSwapEffect extends BaseActiveEffect
{
    /**
     * Shared by all instances; copy borrows from it and records it as the copy's owning pool.
     */
    private static final EffectAreaPool pool;
    /**
     * Two variants: the standard swap, and one with a single value parameter that turns on the
     * stabilisation bypass read in applySwap.
     */
    private static final ParamsDescriptor descriptor;
    
    @Override
    public ParamsDescriptor getDescriptor() {
        return PositionSwapEffect.descriptor;
    }
    
    public PositionSwapEffect() {
        this.init();
    }
    
    @Override
    public final void init() {
        super.init();
        this.flags.set(184);
    }
    
    @Override
    public PositionSwapEffect copy() {
        PositionSwapEffect positionSwapEffect;
        try {
            // If borrowing fails, the copy is built directly, marked as not pooled and the error
            // is logged.
            positionSwapEffect = (PositionSwapEffect)PositionSwapEffect.pool.borrow();
            positionSwapEffect.owningPool = PositionSwapEffect.pool;
        }
        catch (Exception ex) {
            positionSwapEffect = new PositionSwapEffect();
            positionSwapEffect.owningPool = null;
            positionSwapEffect.pooled = false;
            Log.error("Erreur lors d'un checkOut sur un Push : " + ex.getMessage());
        }
        positionSwapEffect.firstX = this.firstX;
        positionSwapEffect.firstY = this.firstY;
        positionSwapEffect.firstZ = this.firstZ;
        positionSwapEffect.secondX = this.secondX;
        positionSwapEffect.secondY = this.secondY;
        positionSwapEffect.secondZ = this.secondZ;
        return positionSwapEffect;
    }
    
    @Override
    protected void applySwap(final ActiveEffect trigger, final boolean starting) {
        boolean canApply = true;
        // A full, locked or frozen Controller source blocks the swap, as does a full Controller
        // target. canApply is only acted on after the stabilisation checks.
        if (this.source instanceof Controller) {
            if (((Controller)this.source).isFull()) {
                canApply = false;
            }
            if (this.source.isLocked() || this.source.isFrozen()) {
                canApply = false;
            }
        }
        if (this.target instanceof Controller && ((Controller)this.target).isFull()) {
            canApply = false;
        }
        final BoardTarget target = this.target;
        final BoardTarget source = this.source;
        // a single parameter set to 1 bypasses the stabilisation checks
        boolean bypassStabilization = false;
        // The bypass is read only when exactly one parameter rule exists. A value of 1 at the
        // current level skips the STABILIZED and CANT_TRANSPOSE checks; any other value keeps
        // them.
        if (this.params.getRuleCount() == 1) {
            final int query = this.params.query(0, this.getCurrentLevel(), RandomizationMode.LIKE_PREVIOUS_LEVEL);
            bypassStabilization = (query == 1);
        }
        if (!bypassStabilization) {
            if (this.target != null && (this.target.hasFlag(StatFlag.STABILIZED) || this.target.hasFlag(StatFlag.CANT_TRANSPOSE))) {
                this.cancel(true);
                return;
            }
            if (this.source != null && (this.source.hasFlag(StatFlag.STABILIZED) || this.source.hasFlag(StatFlag.CANT_TRANSPOSE))) {
                this.cancel(true);
                return;
            }
        }
        // Both sides must be present and the target must be a SwappableTarget; otherwise the
        // effect cancels before anything moves.
        if (!canApply || source == null || target == null || !(this.target instanceof SwappableTarget)) {
            this.cancel(true);
            return;
        }
        // When canSwap is false, these fields keep their earlier values, such as those carried
        // over by copy, and those positions are applied below.
        if (this.canSwap()) {
            this.firstX = source.getX();
            this.firstY = source.getY();
            this.firstZ = source.getFlags();
            this.secondX = target.getX();
            this.secondY = target.getY();
            this.secondZ = target.getFlags();
        }
        if (this.canSwap() && target instanceof CharacterBase && source instanceof CharacterBase) {
            this.createTweens((CharacterBase)target, (CharacterBase)source);
        }
        // Each side takes the other's recorded x, y and flags value. For example, a source at
        // (2,5) and a target at (7,1) end at (7,1) and (2,5).
        source.setPosition(this.secondX, this.secondY, this.secondZ);
        target.setPosition(this.firstX, this.firstY, this.firstZ);
        final ActiveEffect resolveOwner = this.resolveOwner(trigger);
        // The resolved owner is attached to the target when the effect is reversed, otherwise to
        // the source; applyTo is still called when it is null.
        if (resolveOwner != null) {
            if (this.isReversed()) {
                resolveOwner.attach(target);
            }
            else {
                resolveOwner.attach(source);
            }
        }
        this.applyTo(resolveOwner, starting);
        // Runs after the moves, so each tween, started from the old position in createTweens, ends
        // at the new one. It is skipped when the controller has no layers.
        if (this.controller.getLayers() != null && this.canSwap()) {
            this.updateTweens(target, source);
        }
    }
    
    private void createTweens(final CharacterBase target, final CharacterBase source) {
        // Requires the controller to be a DioDelegate whose delegate is a BattleState. The first
        // tween follows the source and the second follows the target.
        final BattleState battleState = (BattleState) ((DioDelegate)this.controller).getDelegate();
        (this.firstTween = new SwapTween(battleState, source, source.getPosition())).setStart(source.getPosition());
        (this.secondTween = new SwapTween(battleState, target, target.getPosition())).setStart(target.getPosition());
    }
    
    private void updateTweens(final BoardTarget target, final BoardTarget source) {
        // Both tweens may be missing when canSwap was false or either side is not a CharacterBase.
        if (this.firstTween == null || this.secondTween == null) {
            return;
        }
        this.firstTween.setEnd(source.getPosition());
        this.firstTween.compute();
        if (this.firstTween.isReady()) {
            this.firstTween.play();
        }
        this.secondTween.setEnd(target.getPosition());
        this.secondTween.compute();
        if (this.secondTween.isReady()) {
            this.secondTween.play();
        }
    }
    
    @Override
    public void applyEffect(final ActiveEffect trigger) {
    }
    
    @Override
    public boolean hasTargets() {
        return true;
    }
    
    @Override
    public boolean needsLineOfSight() {
        return true;
    }
    
    @Override
    public boolean isInstant() {
        return false;
    }
    
    @Override
    public void reset() {
        // Tweens are dropped before the base reset so a reused instance starts without them.
        this.firstTween = null;
        this.secondTween = null;
        super.reset();
    }
    
    @Override
    public PartBufferCodec getElementBehaviour() {
        return this.elementBehaviour;
    }
    
    static {
        pool = new NamedPool(new PositionSwapEffectFactory());
        descriptor = new EvenPairPredicate(new BaseIncrementVariants("Echange de position standard"), new BaseIncrementVariants("Bypass stabilisation", new ParameterDescriptor("Bypass stabilisation (0 = false, 1 = true)", ParameterType.VALUE)));
    }
    
    private SwapTween firstTween;
    private SwapTween secondTween;
    int firstX;
    int firstY;
    short firstZ;
    int secondX;
    int secondY;
    short secondZ;
    
    public int getFirstX() {
        return this.firstX;
    }
    
    public int getFirstY() {
        return this.firstY;
    }
    
    public short getFirstZ() {
        return this.firstZ;
    }
    
    public int getSecondX() {
        return this.secondX;
    }
    
    public int getSecondY() {
        return this.secondY;
    }
    
    public short getSecondZ() {
        return this.secondZ;
    }
    
    public PartBufferCodec elementBehaviour = new SwapBehaviour(this, 20);
}
