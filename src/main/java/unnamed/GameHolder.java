package unnamed;

/**
 * The game's clock, set to the server's time: once the server gave its time, the clock runs from
 * it; until then it runs on the client's own time and is not synchronized.
 */
public final class GameHolder implements TimeUtil {
    private static final GameHolder INSTANCE = new GameHolder();

    /**
     * volatile so that an offset set by synchronize on one thread is seen by getTime on others.
     */
    private volatile long offset;
    private volatile boolean synchronizedWithServer;

    private GameHolder() {
    }

    public static GameHolder getInstance() {
        return INSTANCE;
    }

    public static GameHolder get() {
        return INSTANCE;
    }

    public static GameHolder current() {
        return INSTANCE;
    }

    public static GameHolder getCurrent() {
        return INSTANCE;
    }

    /**
     * Sets the clock to the server's time (ms since the epoch).
     */
    public void synchronize(long serverTime) {
        // Only the difference is kept, so the clock then moves with the local one: server 10000
        // and local 9000 give offset 1000, and getTime is local time plus 1000. A later call
        // replaces it.
        this.offset = serverTime - System.currentTimeMillis();
        this.synchronizedWithServer = true;
    }

    public boolean isSynchronized() {
        return this.synchronizedWithServer;
    }

    /**
     * The game's time, in ms since the epoch.
     */
    public long getTime() {
        // offset stays 0 until synchronize runs, so this is plain local time.
        return System.currentTimeMillis() + this.offset;
    }

    /**
     * The service the game's time spans are asked of: the clock itself.
     */
    public GameHolder getTimeService() {
        return this;
    }

    /**
     * What the clock tells of moments (ConstructionItem's remaining times): the clock itself.
     */
    public TimeUtil getTimeUtil() {
        return this;
    }

    /**
     * The time from the game's time to the moment; negative once it has passed.
     */
    @Override
    public TimeSpan timeUntil(final ConstructionTimeId moment) {
        return getCurrentTime().timeUntil(moment);
    }

    /**
     * The time left from the game's time to the deadline, as a span of milliseconds held in a
     * ConstructionTimeId; EMPTY once the deadline has passed (never negative).
     */
    public ConstructionTimeId getTimeUntil(final ConstructionTimeId deadline) {
        // A deadline of 5000 at game time 4200 leaves 800 ms; exactly at the deadline left is 0
        // and EMPTY is returned.
        final long left = deadline.toLong() - getTime();
        return left > 0L ? new ConstructionTimeId(left) : ConstructionTimeId.EMPTY;
    }

    /**
     * A field of the game's date, by its java.util.Calendar number (ResourceStats reads field 3).
     */
    public int get(final int field) {
        // A new Calendar per call, in the JVM's default time zone and locale.
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(getTime());
        return calendar.get(field);
    }

    public ConstructionTimeId getCurrentTime() {
        return new ConstructionTimeId(getTime());
    }

    public ConstructionTimeId getServerTime() {
        return getCurrentTime();
    }

    public ConstructionTimeId getCalendar() {
        return getCurrentTime();
    }

    public AuctionDate getCurrentDate() {
        return new AuctionDate(getTime());
    }

    /**
     * The season of the game's date: spring from March, summer from June, autumn from September,
     * winter from December.
     */
    public Season getSeason() {
        // The ranges take 3 as March, so months count from 1; 12, 1, 2 and any other value give
        // winter.
        int month = getCurrentTime().getMonth();
        if (month >= 3 && month <= 5) {
            return Season.SPRING;
        }
        if (month >= 6 && month <= 8) {
            return Season.SUMMER;
        }
        if (month >= 9 && month <= 11) {
            return Season.AUTUMN;
        }
        return Season.WINTER;
    }

    /**
     * The zone the calendar is told for: the world the player stands in.
     */
    public World getCurrentZone() {
        return World.instance;
    }

    /** Where the game stands in time: its current date (getCurrentDate). */
    public AuctionDate getPosition() {
        return getCurrentDate();
    }
}
