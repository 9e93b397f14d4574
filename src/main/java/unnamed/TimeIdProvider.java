package unnamed;

/**
 * Gives time ids in the order asked: the current time, or one ms after the last id given when
 * the clock has not moved, so that no two ids are equal.
 */
public final class TimeIdProvider {
    public static final TimeIdProvider INSTANCE = new TimeIdProvider();

    private long last;

    private TimeIdProvider() {
    }

    public synchronized ConstructionTimeId createId() {
        long now = System.currentTimeMillis();
        // When the clock stands still or goes back, the id is last + 1: two calls in the same ms
        // give t and t + 1.
        this.last = now > this.last ? now : this.last + 1;
        return new ConstructionTimeId(this.last);
    }
}
