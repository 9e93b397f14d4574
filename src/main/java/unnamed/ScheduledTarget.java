package unnamed;

/**
 * Told when its scheduled time comes: the time in milliseconds, and whether the call was forced.
 */
public interface ScheduledTarget {
    /**
     * The time of the call in milliseconds; implementations decide what force changes.
     */
    void onScheduled(long timeMs, boolean force);
}
