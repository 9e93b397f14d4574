package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * A moment of the game calendar, held as milliseconds since 1970-01-01 UTC and read field by
 * field (seconds up to years). This view does not change; {@link AuctionDate} is the one that can.
 */
public class ConstructionTimeId implements Comparable<ConstructionTimeId> {

    /**
     * The zero moment, 1970-01-01 00:00:00, which stands for "no date".
     */
    public static final ConstructionTimeId EMPTY = new ConstructionTimeId(0L);

    /**
     * Not final: a subclass may change it, and equals and hashCode change with it, so a changed
     * key is lost from a hash set.
     */
    protected long time;

    public ConstructionTimeId(final long time) {
        this.time = time;
    }

    public ConstructionTimeId(final ConstructionTimeId other) {
        // A null copy gives the zero moment.
        this(other == null ? 0L : other.time);
    }

    protected final LocalDateTime fields() {
        // Read in UTC, not the local zone: 86_400_000 ms gives 1970-01-02T00:00.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(this.time), ZoneOffset.UTC);
    }

    public long toLong() {
        return this.time;
    }

    public int getSeconds() {
        return this.fields().getSecond();
    }

    public int getMinutes() {
        return this.fields().getMinute();
    }

    public int getHours() {
        return this.fields().getHour();
    }

    public int getDay() {
        return this.fields().getDayOfMonth();
    }

    public int getMonth() {
        return this.fields().getMonthValue();
    }

    public int getYear() {
        return this.fields().getYear();
    }

    /**
     * The id the calendar's names are looked up by: the month, 1 to 12.
     */
    public int getId() {
        // The month: 1 for January up to 12.
        return this.getMonth();
    }

    public boolean isNull() {
        return this.time == 0L;
    }

    /** Whether the moment is the one the value stands for (as toLong gives it). */
    public boolean matches(final long value) {
        return this.time == value;
    }

    public boolean isBefore(final ConstructionTimeId other) {
        // Unlike differsFrom, a null other throws here, as it does in compareTo.
        return this.time < other.time;
    }

    public boolean isAfter(final ConstructionTimeId other) {
        return this.time > other.time;
    }

    public boolean differsFrom(final ConstructionTimeId other) {
        // A null other counts as different.
        return other == null || this.time != other.time;
    }

    /**
     * The time from this moment to the other one; a moment already past gives a negative span.
     */
    public TimeSpan timeUntil(final ConstructionTimeId other) {
        // This at 1000 and the other at 400 give -600 ms.
        return new TimeSpan(other.time - this.time);
    }

    /**
     * The time from this moment to the other one (timeUntil), under the name the PvP rules use.
     */
    public TimeSpan getIntervalTo(final ConstructionTimeId other) {
        return timeUntil(other);
    }

    /**
     * The time from this moment to the other one, as a Moment; negative when the other is past.
     */
    public Moment durationUntil(final ConstructionTimeId other) {
        return Moment.of(other.time - this.time);
    }

    /**
     * The time from the other moment to this one.
     */
    public MutableDuration accumulate(final ConstructionTimeId other) {
        // The reverse of timeUntil: this minus the other.
        return new MutableDuration(this.time - other.time);
    }

    /**
     * The first moment not before this one of the series that starts at {@code start} and comes
     * back every {@code interval} milliseconds; the start itself while it is still to come, or
     * when the series does not repeat.
     */
    public ConstructionTimeId nextOccurrence(final long start, final long interval) {
        // A moment at the start itself gives the start.
        if (this.time <= start || interval <= 0L) {
            return new ConstructionTimeId(start);
        }
        // Rounded up: start 100, interval 50, time 175 gives 2 periods, so 200; time 200 also
        // gives 200. Very large values can overflow these long sums.
        final long periods = (this.time - start + interval - 1L) / interval;
        return new ConstructionTimeId(start + periods * interval);
    }

    @Override
    public int compareTo(final ConstructionTimeId other) {
        return Long.compare(this.time, other.time);
    }

    @Override
    public boolean equals(final Object obj) {
        // Only the time counts, so a subclass instance at the same moment is equal.
        return obj instanceof ConstructionTimeId && ((ConstructionTimeId) obj).time == this.time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return this.fields().toString();
    }
}
