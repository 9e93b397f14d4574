package unnamed;

/**
 * A value that is applied at a set time (TimedUpdateListener): the time set is stored first, then
 * the value applied takes that time as the time it was applied at.
 */
public class TimedValueTarget {
    /** The time set last (ms), 0 before. */
    long timeSet;
    private long value;
    private long appliedAt;

    public void applyValue(final long value) {
        this.value = value;
        // Takes timeSet as it is now: a time set later does not move appliedAt, and a value
        // applied before any time is set gets 0.
        this.appliedAt = this.timeSet;
    }

    public long getValue() {
        return this.value;
    }

    /** The time set when the value was applied. */
    public long getAppliedAt() {
        return this.appliedAt;
    }
}
