package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

/**
 * A calendar moment that can be set and moved: dates of auctions, bonuses, buildings and
 * connections.
 */
public class AuctionDate extends ConstructionTimeId {

    /**
     * All three names refer to the one ConstructionTimeId.EMPTY object.
     */
    public static final ConstructionTimeId DEFAULT = ConstructionTimeId.EMPTY;
    public static final ConstructionTimeId DEFAULT_VALUE = ConstructionTimeId.EMPTY;
    public static final ConstructionTimeId NULL_DATE = ConstructionTimeId.EMPTY;

    public AuctionDate(final long time) {
        super(time);
    }

    public AuctionDate(final ConstructionTimeId other) {
        super(other);
    }

    /**
     * The fields are given seconds first and years last; months and days count from 1.
     */
    public AuctionDate(final int seconds, final int minutes, final int hours, final int day, final int month, final int year) {
        // Starts at 0; set then overwrites it.
        super(0L);
        this.set(seconds, minutes, hours, day, month, year);
    }

    /** The date of a stored value (fromLong). */
    public static AuctionDate fromValue(final long time) {
        return fromLong(time);
    }

    public static AuctionDate fromLong(final long time) {
        return new AuctionDate(time);
    }

    public static AuctionDate of(final long time) {
        return fromLong(time);
    }

    public static AuctionDate fromTimestamp(final long time) {
        return fromLong(time);
    }

    /**
     * Read as UTC. A day or month below 1 counts as 1; past its range, LocalDateTime.of throws
     * DateTimeException. Hours, minutes and seconds are added as spans, so they roll over: 90
     * seconds gives 00:01:30.
     */
    private static long toMillis(final int seconds, final int minutes, final int hours, final int day, final int month, final int year) {
        // A zero day or month (as in the all-zero date) counts as the first one.
        return LocalDateTime.of(year, Math.max(1, month), Math.max(1, day), 0, 0)
                .plusHours(hours).plusMinutes(minutes).plusSeconds(seconds)
                .toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    public void set(final long time) {
        this.time = time;
    }

    public void set(final ConstructionTimeId other) {
        this.time = other.time;
    }

    public void setDate(final ConstructionTimeId other) {
        this.set(other);
    }

    public void set(final int seconds, final int minutes, final int hours, final int day, final int month, final int year) {
        this.time = toMillis(seconds, minutes, hours, day, month, year);
    }

    public void setDate(final int seconds, final int minutes, final int hours, final int day, final int month, final int year) {
        this.set(seconds, minutes, hours, day, month, year);
    }

    /**
     * Keeps the day and sets the time of day.
     */
    public void setTime(final int hours, final int minutes, final int seconds, final int millis) {
        // Midnight of the current day, read as UTC, plus the time of day. Hours are not bounded:
        // 25 lands on the next day.
        final LocalDateTime day = this.fields().toLocalDate().atStartOfDay();
        // E.g. 13:05:00.250 adds (13 * 60 + 5) * 60 = 47100 s, so 47,100,250 ms; the L suffixes
        // keep the sum in long.
        this.time = day.toInstant(ZoneOffset.UTC).toEpochMilli()
                + ((hours * 60L + minutes) * 60L + seconds) * 1000L + millis;
    }

    /**
     * Moves this moment on by the other one read as a span of milliseconds.
     */
    public AuctionDate add(final ConstructionTimeId span) {
        // Changes this date and returns it, so calls can be chained.
        this.time += span.time;
        return this;
    }

    public AuctionDate add(final QuotaValue span) {
        this.time += span.toLong();
        return this;
    }

    public AuctionDate subtract(final QuotaValue span) {
        this.time -= span.toLong();
        return this;
    }

    /**
     * The time gone by from this moment to the given later one.
     */
    public MutableDuration durationSince(final ConstructionTimeId now) {
        // Negative when the given moment is earlier.
        return new MutableDuration(now.time - this.time);
    }

    /**
     * The time from this date to the other one; negative when the other one is already past.
     */
    public MutableDuration getDifference(final AuctionDate other) {
        return new MutableDuration(other.time - this.time);
    }

    /**
     * The time gone by from this moment to the given later one (durationSince), under the name the
     * item checks call.
     */
    public MutableDuration computeArea(final ConstructionTimeId now) {
        return this.durationSince(now);
    }

    /**
     * A date never set (the null date) starts at the server's current time; a set date is kept.
     */
    public void initialize() {
        if (this.isNull()) {
            this.set(ServerSession.getInstance().getServerTime());
        }
    }

    public boolean isSameAs(final ConstructionTimeId other) {
        // Null is never the same.
        return other != null && other.time == this.time;
    }

    /**
     * The date as shown to players: day/month/year.
     */
    public String getDisplayDate() {
        // Day and month are padded to two digits; the year is not padded.
        return String.format("%02d/%02d/%d", this.getDay(), this.getMonth(), this.getYear());
    }

    /**
     * The time between this date and the other one, whichever comes first (never negative).
     */
    public MutableDuration pathTo(final AuctionDate other) {
        return new MutableDuration(Math.abs(other.time - this.time));
    }

    /**
     * Keeps the day and sets the time of day (ms from midnight UTC).
     */
    public void setLayer(final long timeOfDay) {
        // 86,400,000 ms in a day.
        final long day = 24L * 60L * 60L * 1000L;
        // floorDiv rounds down, so a moment before the epoch keeps its own day: time -1 keeps day
        // start -86,400,000. A timeOfDay above a day moves into the next day.
        this.time = Math.floorDiv(this.time, day) * day + timeOfDay;
    }
}
