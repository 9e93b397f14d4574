package unnamed;

/**
 * The context an effect runs in: the id of the effect's target (read by the spell effect script
 * functions, e.g. Lua "getTarget"), and the label and name that roles copy into the context when
 * they are attached and read back when they are detached (NameHolder, ObfuscatedPage).
 * A context obtained for a running effect (EffectContext.obtain(multiTarget, ..., source), an
 * effect group running its effects) takes its target id from the source's target; otherwise it
 * is 0 until setTargetId. Such a context also carries the level the effects run at (-1: none
 * set, each effect keeps its own), whether it applies to several targets, whether it is active,
 * and the running effect it was obtained for; release forgets them.
 */
public class EffectContext
{
    /**
     * Roles write and read these public fields directly. release leaves label, name and pageInfo
     * as they are.
     */
    public String label;
    public String name;
    /** The page flags and version a role copies in (ObfuscatedPage). */
    public PageStamp pageInfo;
    private long targetId;
    /**
     * -1 means no level is set, so each effect keeps its own.
     */
    private short level = -1;
    private boolean multiTarget;
    /** The second flag obtain is given: kept as given, no file reads it back or says what it switches. */
    private boolean secondFlag;
    private boolean active = true;
    private BaseActiveEffect source;
    /** The described effect and the value of the entry it came with (EffectApplier). */
    private EffectDefinition definition;
    /**
     * release does not clear definition or value.
     */
    private short value;

    public EffectContext() {
    }

    /**
     * The context of a described effect applied with the value of the entry it came with.
     */
    public EffectContext(final EffectDefinition definition, final short value) {
        this.definition = definition;
        this.value = value;
    }

    /**
     * The context of an effect on the fighter: its target is the fighter (none: 0).
     */
    public EffectContext(final IFighterModel target) {
        // A null fighter gives 0, the same id as having no target.
        this.targetId = target == null ? 0L : target.getId();
    }

    public long getTargetId() {
        return this.targetId;
    }

    public void setTargetId(final long targetId) {
        this.targetId = targetId;
    }

    /**
     * A context for the effects a running effect runs: its target id is the source's target's.
     */
    public static EffectContext obtain(final boolean multiTarget, final boolean secondFlag, final BaseActiveEffect source) {
        // Each call makes a new context rather than reusing one; release only resets its fields.
        final EffectContext context = new EffectContext();
        context.multiTarget = multiTarget;
        context.secondFlag = secondFlag;
        context.source = source;
        // With no source, or a source without a target, the target id stays 0.
        if (source != null && source.getTarget() != null) {
            context.targetId = source.getTarget().getId();
        }
        return context;
    }

    /** The level the effects run at; -1 when none is set. */
    public short getLevel() {
        return this.level;
    }

    public void setLevel(final short level) {
        this.level = level;
    }

    public boolean isMultiTarget() {
        return this.multiTarget;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    /** The running effect the context was obtained for; null for another context. */
    public BaseActiveEffect getSource() {
        return this.source;
    }

    /**
     * Done with: the context forgets its source, its target and its level, and is active again.
     */
    public void release() {
        // This puts back the constructor defaults: no source, target 0, level -1, single target,
        // active.
        this.source = null;
        this.targetId = 0L;
        this.level = -1;
        this.multiTarget = false;
        this.secondFlag = false;
        this.active = true;
    }
}
