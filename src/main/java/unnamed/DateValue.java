package unnamed;

/**
 * A calendar moment used for reckoning: it can be moved on by seconds, minutes, hours and days.
 */
public class DateValue extends AuctionDate {

    public DateValue(final long time) {
        super(time);
    }

    public DateValue(final ConstructionTimeId other) {
        super(other);
    }

    public static DateValue now() {
        return new DateValue(System.currentTimeMillis());
    }

    public static DateValue fromMillis(final long time) {
        return new DateValue(time);
    }

    public void addTime(final int seconds, final int minutes, final int hours, final int days) {
        // The long arithmetic starts at days * 24L, so int arguments cannot overflow. One day adds
        // 86,400,000 ms, and negative values move the date back.
        this.time += (((days * 24L + hours) * 60L + minutes) * 60L + seconds) * 1000L;
    }

    /**
     * Moves the date on by one interval (ms).
     */
    public void addInterval(final long interval) {
        // The interval is in milliseconds, like time.
        this.time += interval;
    }

    public int getDays() {
        return this.getDay();
    }

    public int getMonths() {
        return this.getMonth();
    }

    public int getYears() {
        return this.getYear();
    }
}
