package unnamed;

/**
 * A span of time in milliseconds that spans are added to and taken from.
 */
public class MutableDuration extends QuotaValue {

    public MutableDuration(final long millis) {
        super(millis);
    }

    public MutableDuration(final Operand other) {
        super(other.toLong());
    }

    /**
     * A span of the given days, hours, minutes and seconds.
     */
    public MutableDuration(final int days, final int hours, final int minutes, final int seconds) {
        // The 24L widens to long before any multiplying, so large day counts do not overflow int.
        // Example: 1 d 2 h 3 min 4 s gives ((24+2)*60+3)*60+4 = 93784 s, which is 93784000 ms.
        super((((days * 24L + hours) * 60L + minutes) * 60L + seconds) * 1000L);
    }

    public static MutableDuration fromLong(final long millis) {
        return new MutableDuration(millis);
    }

    public static MutableDuration fromMillis(final long millis) {
        return new MutableDuration(millis);
    }

    public static MutableDuration of(final long millis) {
        return new MutableDuration(millis);
    }

    public static MutableDuration toDuration(final long millis) {
        return new MutableDuration(millis);
    }

    public MutableDuration add(final Operand other) {
        // This changes this instance and returns it so calls can chain; every holder of the same
        // object sees the new total.
        this.millis += other.toLong();
        return this;
    }

    /**
     * Adds the operand's span to the running total.
     */
    public MutableDuration apply(final Operand other) {
        return this.add(other);
    }

    public void setValue(final Operand other) {
        this.millis = other.toLong();
    }

    /**
     * Joins the other span to this one: the longer of the two is kept.
     */
    public MutableDuration union(final Operand other) {
        // A union keeps the longer span and does not add the two.
        this.millis = Math.max(this.millis, other.toLong());
        return this;
    }

    /**
     * True when the other span fits in this one (is no longer).
     */
    public boolean contains(final Operand other) {
        // A span of equal length counts as contained.
        return other.toLong() <= this.millis;
    }

    public long getResult() {
        return this.millis;
    }
}
