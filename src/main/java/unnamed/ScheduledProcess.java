package unnamed;

/**
 * A task run at times its subclass computes: computeNextTime(time) gives (and keeps in nextTime)
 * the next run after the given time. No file says which scheduler drives it.
 */
public abstract class ScheduledProcess {
    protected final Runnable runnable;
    /** the next time the task runs, as last computed */
    protected long nextTime;

    protected ScheduledProcess(final Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Implementations keep the result in nextTime; nothing in this class sets it.
     */
    public abstract long computeNextTime(long time);

    public void run() {
        // Runs on the caller's thread, and an exception passes to the caller.
        this.runnable.run();
    }
}
