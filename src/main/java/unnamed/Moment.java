package unnamed;

/**
 * A time in milliseconds, read as a moment (the start and end of a channel's synced state) or as
 * a span (added to a date, or the time until one).
 */
public class Moment extends ConstructionTimeId implements TimeTarget {

    /**
     * The zero time, written when a channel has no start or end.
     */
    public static final Moment DEFAULT = new Moment(0L);

    /**
     * For example, Moment.of(1500).getValue() gives 1500.
     */
    public Moment(final long time) {
        super(time);
    }

    public static Moment fromLong(final long time) {
        return new Moment(time);
    }

    public static Moment of(final long time) {
        return fromLong(time);
    }

    @Override
    public long asLong() {
        // This also serves as the value of the time target.
        return this.toLong();
    }

    /** The span it holds (toLong). */
    public long getValue() {
        return this.toLong();
    }

    /** Whether the span it holds is above 0. */
    public boolean isPositive() {
        // False both for zero, as in DEFAULT, and for negative spans.
        return this.toLong() > 0L;
    }
}
