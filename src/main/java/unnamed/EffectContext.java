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
    private long targetId;

    public long getTargetId() {
        return this.targetId;
    }

    public void setTargetId(final long targetId) {
        this.targetId = targetId;
    }
}
