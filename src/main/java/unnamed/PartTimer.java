package unnamed;

/**
 * The player's part timer as its panel shows it (PartInfoPanelSync): enabled or not, the part's
 * start date, its length (the offset from the start to the end), and the time left it counts
 * down.
 */
public class PartTimer {

    private boolean enabled;
    /**
     * getStartDate and getOffset hand out these same objects for the timer's life; setDate and
     * setValue write into them, so held references see each update.
     */
    private final AuctionDate startDate = new AuctionDate(AuctionDate.DEFAULT);
    private final MutableDuration offset = new MutableDuration(0L);
    /** Time left (ms) when the countdown was last scheduled. */
    private long timeLeft;
    /** When (ms, the local clock) the countdown was last scheduled. */
    private long scheduledAt;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public ConstructionTimeId getStartDate() {
        return this.startDate;
    }

    public void setDate(final AuctionDate date) {
        this.startDate.set(date);
    }

    public Operand getOffset() {
        return this.offset;
    }

    public void setValue(final MutableDuration value) {
        this.offset.setValue(value);
    }

    /**
     * Counts down the time left (ms), the part's end less now (ValueOps.combine).
     */
    public void schedule(final ValueWrapper timeLeft) {
        // Throws ClassCastException unless the wrapped value is a Number.
        this.timeLeft = ((Number) timeLeft.unwrap()).longValue();
        this.scheduledAt = System.currentTimeMillis();
    }

    /** The time left now (ms): the time scheduled, less the time gone by since; never below 0. */
    public long getTimeLeft() {
        // E.g. 5000 scheduled, then 2000 ms later this gives 3000; after 6000 ms it gives 0.
        return Math.max(0L, this.timeLeft - (System.currentTimeMillis() - this.scheduledAt));
    }
}
