package unnamed;

/**
 * Listens to the progress of a job of a context: told when it starts and when it ends, each
 * with a time (ms).
 */
public abstract class ProgressListenerBase {

    protected final ClientNation context;

    /**
     * Stored as given, null included; getContext always returns this same object.
     */
    protected ProgressListenerBase(final ClientNation context) {
        this.context = context;
    }

    public ClientNation getContext() {
        return context;
    }

    public abstract void onStart(final long time);

    public abstract void onEnd(final long time);
}
