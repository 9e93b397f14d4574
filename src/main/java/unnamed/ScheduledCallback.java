/*
 * Captures a time in milliseconds and a force flag, and passes both to the target's onScheduled
 * each time it runs.
 */
package unnamed;

public final class ScheduledCallback implements Runnable {

    private long timeMs;
    private boolean force;
    final ScheduledTarget target;

    public ScheduledCallback(ScheduledTarget target, long timeMs, boolean force) {
        this.target = target;
        this.timeMs = timeMs;
        this.force = force;
    }

    @Override
    public void run() {
        target.onScheduled(timeMs, force);
    }
}
