package unnamed;

/**
 * Told when the particles of a tracker (Resource) are copied to another actor: the copies take the
 * paused state of the tracker's own particles.
 */
public class EffectCallback {
    private final Resource tracker;

    public EffectCallback(final Resource tracker) {
        this.tracker = tracker;
    }

    public void onCopied(final ParticleEffectSet copy) {
        // This only pauses. If the tracker is running, the copy keeps whatever paused state it
        // had.
        if (this.tracker.areParticlesPaused()) {
            copy.setPaused(true);
        }
    }
}
