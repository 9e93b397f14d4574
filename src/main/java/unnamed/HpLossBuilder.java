package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The loss of HP an effect deals its target in one element (HpLossEffect), built in steps:
 * step 1 draws the loss from the effect's description (its second parameter's base value: the
 * first picks the element, HpLossEffect), step 2 takes it off the target's HP. flush applies the steps added since the last flush, in order;
 * dispatch applies the rest, now or through the fight's queue of actions (deferred), then runs
 * the given callback, if any.
 */
public final class HpLossBuilder {

    private static final Logger logger = Logger.getLogger(HpLossBuilder.class);

    /**
     * Steps run in the order they were added. Running STEP_APPLY before STEP_DRAW subtracts the
     * current loss, which is 0 if nothing has been drawn yet.
     */
    public static final byte STEP_DRAW = 1;
    public static final byte STEP_APPLY = 2;

    private final BattleState<?> world;
    private final GuildStatus element;
    private final ExecutionMode mode;
    private final BoardTarget origin;
    private final BoardTarget target;
    /**
     * The context is used only as the fight for deferred dispatch, and only when world is null.
     */
    private BattleState<?> context;
    private EffectDefinition rules;
    private final List<Byte> steps = new ArrayList<Byte>();
    /**
     * The loss is read when STEP_APPLY runs, not when it is queued. A deferred apply therefore
     * uses whatever was drawn by then.
     */
    private int loss;

    private HpLossBuilder(final BattleState<?> world, final GuildStatus element, final ExecutionMode mode,
            final BoardTarget origin, final BoardTarget target) {
        this.world = world;
        this.element = element;
        this.mode = mode;
        this.origin = origin;
        this.target = target;
    }

    public static HpLossBuilder create(final BattleState<?> world, final GuildStatus element, final ExecutionMode mode,
            final BoardTarget origin, final BoardTarget target) {
        return new HpLossBuilder(world, element, mode, origin, target);
    }

    public void setContext(final BattleState<?> context) {
        this.context = context;
    }

    public void setRules(final EffectDefinition rules) {
        this.rules = rules;
    }

    public void addStep(final byte step) {
        this.steps.add(step);
    }

    public void flush() {
        // The list is copied and then cleared, so each step runs once. Steps added after this
        // point wait for the next flush or dispatch.
        final List<Byte> pending = new ArrayList<Byte>(this.steps);
        this.steps.clear();
        for (final Byte step : pending) {
            this.applyStep(step);
        }
    }

    /**
     * Applies the steps not yet flushed: now, or, when deferred, as one action queued for the
     * fight (the world, else the context) and run when the fight's actions are flushed.
     */
    public void dispatch(final Runnable onApplied, final boolean deferred) {
        final BattleState<?> fight = this.world != null ? this.world : this.context;
        // Deferred dispatch with no fight falls back to running the steps immediately.
        if (deferred && fight != null) {
            // The steps are taken now and cleared, so a later flush does not run them a second
            // time.
            final List<Byte> pending = new ArrayList<Byte>(this.steps);
            this.steps.clear();
            // The callback runs inside the queued action, after the steps, never before the fight
            // runs it.
            NetworkService.getInstance().enqueue(fight.getId(), (Runnable) () -> {
                for (final Byte step : pending) {
                    this.applyStep(step);
                }
                if (onApplied != null) {
                    onApplied.run();
                }
            });
            return;
        }
        this.flush();
        if (onApplied != null) {
            onApplied.run();
        }
    }

    /** The loss drawn at step 1 (0 before). */
    public int getLoss() {
        return this.loss;
    }

    public GuildStatus getElement() {
        return this.element;
    }

    private void applyStep(final byte step) {
        if (step == STEP_DRAW) {
            // Parameter index 1 is the second parameter. A null rules object gives 0, and a
            // negative value is clamped to 0, so the loss never heals. For example, -5 becomes 0.
            this.loss = this.rules == null ? 0 : Math.max(0, this.rules.getValue(1, (short) 0, RandomizationMode.RANDOM));
        } else if (step == STEP_APPLY) {
            // A target without an HP stat is skipped silently, and nothing is logged.
            if (this.target == null || !this.target.hasStat(FighterCharacteristic.HP)) {
                return;
            }
            this.target.getStat(FighterCharacteristic.HP).subtract(this.loss);
            logger.debug("Perte de " + this.loss + " PV (" + this.element + ", " + this.mode + ") de " + this.origin + " sur " + this.target);
        } else {
            logger.error("Etape de perte de PV inconnue : " + step);
        }
    }
}
