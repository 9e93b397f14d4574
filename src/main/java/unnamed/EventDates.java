/*
 * Holds four feature flags, all false, and two fixed time identifiers marking the start and end of
 * an event; the private constructor prevents instantiation.
 */
package unnamed;

public class EventDates {

    public static final boolean     FLAG_A                              = false;
    public static final boolean     FLAG_B                              = false;
    private static final boolean    FLAG_C                              = false;
    public static final boolean     FLAG_D                              = false;

    private EventDates() {
        super();
    }

    public static final ConstructionTimeId EVENT_DATE_START =
            new AuctionDate(0, 0, 0, 18, 9, 2012);

    public static final ConstructionTimeId EVENT_DATE_END =
            new AuctionDate(0, 0, 0, 11, 12, 2012);

}
