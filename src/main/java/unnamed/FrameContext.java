package unnamed;

/**
 * The context a spectator's fight frame was taken in (FrameEvent): its key.
 */
public final class FrameContext {
    private final long key;

    /**
     * The key is set once here and has no setter, so it never changes.
     */
    public FrameContext(final long key) {
        this.key = key;
    }

    public long getKey() {
        return this.key;
    }
}
