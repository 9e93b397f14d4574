package unnamed;

/**
 * A span of time in milliseconds that spans are added to and taken from.
 */
public class Accumulator2 extends QuotaValue {

    public Accumulator2(final long millis) {
        super(millis);
    }

    public Accumulator2(final Operand other) {
        super(other.toLong());
    }

    /**
     * A span of the given days, hours, minutes and seconds.
     */
    public Accumulator2(final int days, final int hours, final int minutes, final int seconds) {
        super((((days * 24L + hours) * 60L + minutes) * 60L + seconds) * 1000L);
    }

    public static Accumulator2 fromLong(final long millis) {
        return new Accumulator2(millis);
    }

    public static Accumulator2 fromMillis(final long millis) {
        return new Accumulator2(millis);
    }

    public static Accumulator2 of(final long millis) {
        return new Accumulator2(millis);
    }

    public static Accumulator2 toDuration(final long millis) {
        return new Accumulator2(millis);
    }

    public Accumulator2 add(final Operand other) {
        this.millis += other.toLong();
        return this;
    }

    /**
     * Adds the operand's span to the running total.
     */
    public Accumulator2 apply(final Operand other) {
        return this.add(other);
    }

    public void setValue(final Operand other) {
        this.millis = other.toLong();
    }

    /**
     * Joins the other span to this one: the longer of the two is kept.
     */
    public Accumulator2 union(final Operand other) {
        this.millis = Math.max(this.millis, other.toLong());
        return this;
    }

    /**
     * True when the other span fits in this one (is no longer).
     */
    public boolean contains(final Operand other) {
        return other.toLong() <= this.millis;
    }

    public long getResult() {
        return this.millis;
    }
}
