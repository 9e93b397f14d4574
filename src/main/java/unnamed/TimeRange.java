package unnamed;

/**
 * The span of time, in milliseconds, during which a timed widget shows: from its start
 * (inclusive) to its end (exclusive); an end of -1 means the range never closes.
 * GUESSED: {@link #ALWAYS} is [0, -1], a range that starts at once and never closes (no file
 * gives its values; TimedWidget only compares with it and hides a widget whose start is above 0).
 */
public final class TimeRange {
    public static final long NO_END = -1L;
    public static final TimeRange ALWAYS = new TimeRange(0L, NO_END);

    private final long start;
    private final long end;

    public TimeRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return this.start;
    }

    public long getEnd() {
        return this.end;
    }

    /**
     * True when the time falls in the range: at or after the start and before the end, or at any
     * time after the start for a range that never closes.
     */
    public boolean contains(final long time) {
        // The start is inclusive and the end exclusive: [10, 20) contains 10 and 19 but not 20.
        // With NO_END only the start counts, so ALWAYS contains every time from 0 on.
        return time >= this.start && (this.end == NO_END || time < this.end);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeRange)) {
            return false;
        }
        final TimeRange other = (TimeRange) o;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal ranges hash alike.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    @Override
    public String toString() {
        // An open end prints as "...", e.g. "[0, ...)".
        return "[" + this.start + ", " + (this.end == NO_END ? "..." : String.valueOf(this.end)) + ")";
    }
}
