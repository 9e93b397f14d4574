/*
 * Lazily creates a progress listener and refreshes it once delayMs has passed since first use.
 * Subclasses supply creation, refresh and release. done restarts the timing and clears the
 * listener's texts.
 */
package unnamed;

public abstract class TimedValueCache implements ValueOwner {
    public static final int DEFAULT_DELAY_MS = 200;

    private long delayMs = DEFAULT_DELAY_MS;
    private long startTime = 0;
    private JobProgressListener value;
    
    public JobProgressListener get() {
        return getOrRefresh(false);
    }

    /**
     * The first call only starts the clock, unless forceRefresh is set. With a delay of 200 and a
     * start at 1000 ms, a call at 1150 does not refresh and a call at 1250 does. startTime is not
     * reset after a refresh, so every later call refreshes until done.
     */
    public JobProgressListener getOrRefresh(boolean forceRefresh) {
        if (value == null) {
            value = createValue();
        }
        if (forceRefresh ||
            (startTime != 0 && System.currentTimeMillis() - startTime > delayMs)) {
            refreshValue(value);
        }
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        return value;
    }

    /**
     * The value is released but kept. The next get reuses it without calling createValue.
     */
    public void done() {
        startTime = 0;
        if (value != null) {
            value.done();
            value.setTitle("");
            value.setSubtitle("");
            releaseValue(value);
        }
    }

    public void setDelay(long delay) {
        delayMs = delay;
    }

    protected abstract JobProgressListener createValue();

    protected abstract void refreshValue(JobProgressListener progressListener2);

    protected abstract void releaseValue(JobProgressListener progressListener2);

    public long getStartTime() {
        return startTime;
    }
}
