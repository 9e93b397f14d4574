package unnamed;

/**
 * The cast an effect comes from, seen from that effect: the running effect it was spawned from
 * holds the target the cast was aimed at (null for an effect cast directly).
 */
public class CastContext {
    /**
     * Final, so it stays the holder given at construction. Callers must test for null, the mark of
     * an effect cast directly.
     */
    private final ActiveEffect targetHolder;

    public CastContext(final ActiveEffect targetHolder) {
        this.targetHolder = targetHolder;
    }

    /** The effect whose target is the cast's target; null when there is none. */
    public ActiveEffect getTargetHolder() {
        return this.targetHolder;
    }
}
