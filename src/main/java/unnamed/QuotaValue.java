package unnamed;

/**
 * A span of time in milliseconds, read only; {@link MutableDuration} is the one that adds up.
 */
public class QuotaValue implements Operand, DurationValue {

    /**
     * The empty span.
     */
    public static final QuotaValue ZERO = new QuotaValue(0L);

    /**
     * Protected and not final, so a subclass may change it. equals and hashCode follow the current
     * value.
     */
    protected long millis;

    public QuotaValue(final long millis) {
        this.millis = millis;
    }

    @Override
    public long toLong() {
        return this.millis;
    }

    /**
     * The length in milliseconds, as DurationValue names it (the same as toLong).
     */
    @Override
    public long getValue() {
        return this.millis;
    }

    @Override
    public boolean isPositive() {
        return this.millis > 0L;
    }

    public boolean hasValue() {
        return this.millis != 0L;
    }

    public long getDays() {
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. Hours, minutes and seconds are
        // remainders within the next larger unit. Negative spans give negative parts.
        return this.millis / 86_400_000L;
    }

    public long getHours() {
        return this.millis / 3_600_000L % 24L;
    }

    public long getMinutes() {
        return this.millis / 60_000L % 60L;
    }

    public long getSeconds() {
        return this.millis / 1000L % 60L;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equal only to a QuotaValue, or a subclass of it, holding the same millis.
        return obj instanceof QuotaValue && ((QuotaValue) obj).millis == this.millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public String toString() {
        return this.millis + "ms";
    }
}
