package unnamed;

/**
 * The context an effect runs in: the id of the effect's target (read by the spell effect script
 * functions, e.g. Lua "getTarget"), and the label and name that roles copy into the context when
 * they are attached and read back when they are detached (NameHolder, ObfuscatedPage).
 * No file of the first commit tells where the target id comes from (the fight's pooled contexts,
 * EffectContext.obtain(multiTarget, ..., source), are not written): it is 0 until setTargetId.
 */
public class EffectContext
{
    public String label;
    public String name;
    /** The page flags and version a role copies in (ObfuscatedPage). */
    public PageStamp pageInfo;
    private long targetId;

    public EffectContext() {
    }

    /**
     * The context of an effect on the fighter: its target is the fighter (none: 0).
     */
    public EffectContext(final IFighterModel target) {
        this.targetId = target == null ? 0L : target.getId();
    }

    public long getTargetId() {
        return this.targetId;
    }

    public void setTargetId(final long targetId) {
        this.targetId = targetId;
    }
}
