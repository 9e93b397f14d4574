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

    public TimeSpan(final long millis) {
        super(millis);
    }

    public boolean isValid() {
        return this.millis >= 0L;
    }

    /**
     * True when this span is not longer than the given limit.
     */
    public boolean hasFlag(final TimeSpan limit) {
        return this.millis <= limit.millis;
    }
}
