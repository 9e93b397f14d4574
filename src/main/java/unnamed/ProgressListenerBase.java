package unnamed;

/**
 * Listens to the progress of a job of a context: told when it starts and when it ends, each
 * with a time (ms).
 */
public abstract class ProgressListenerBase {

    protected final Context4 context;

    protected ProgressListenerBase(final Context4 context) {
        this.context = context;
    }

    public Context4 getContext() {
        return context;
    }

    public abstract void onStart(final long time);

    public abstract void onEnd(final long time);
}
