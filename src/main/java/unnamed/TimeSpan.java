package unnamed;

/**
 * The time left until a moment, as shown to players.
 */
public class TimeSpan extends QuotaValue {

    /**
     * No span: the moment is unknown or already past.
     */
    public static final TimeSpan NONE = new TimeSpan(-1L);

    /**
     * The smallest span told apart on screen, one minute; shorter spans are shown as this one.
     */
    public static final TimeSpan UNIT_LIMIT = new TimeSpan(60_000L);

    /**
     * How long a PvP tag waits after it was switched before it counts (PvpRules): ten minutes
     * (chosen; no file gives it).
     */
    public static final TimeSpan PVP_DELAY = new TimeSpan(600_000L);

    public TimeSpan(final long millis) {
        super(millis);
    }

    public boolean isValid() {
        // Zero counts as valid; only negative spans, such as NONE, do not.
        return this.millis >= 0L;
    }

    /** True when this span is strictly longer than the other. */
    public boolean greaterThan(final TimeSpan other) {
        return this.millis > other.millis;
    }

    /**
     * True when this span is not longer than the given limit.
     */
    public boolean hasFlag(final TimeSpan limit) {
        // The limit is inclusive: a span of exactly 60000 ms passes against UNIT_LIMIT.
        return this.millis <= limit.millis;
    }
}
