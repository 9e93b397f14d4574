package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The almanac as the client has received it (AlmanacResponseHandler fills it): for each day, by its
 * time id, its event, its zodiac sign and its month. A day received again replaces what was kept.
 */
public final class CacheRegistry {
    /**
     * The maps are unsynchronized HashMaps; writers on several threads need outside locking.
     */
    public static final CacheRegistry INSTANCE = new CacheRegistry();

    /**
     * Three maps keyed by the same day, so a day may have an event without a sign or month.
     */
    private final Map<ConstructionTimeId, AlmanacEvent> events = new HashMap<ConstructionTimeId, AlmanacEvent>();
    private final Map<ConstructionTimeId, Zodiac> signs = new HashMap<ConstructionTimeId, Zodiac>();
    private final Map<ConstructionTimeId, Sample> months = new HashMap<ConstructionTimeId, Sample>();

    private CacheRegistry() {
    }

    public void addChunkEntry(final AlmanacEvent event, final ConstructionTimeId day) {
        // put replaces what the day held; the day key needs equals and hashCode for look-ups to
        // match.
        this.events.put(day, event);
    }

    public void addEntry(final Zodiac sign, final ConstructionTimeId day) {
        this.signs.put(day, sign);
    }

    public void addMonthEntry(final Sample month, final ConstructionTimeId day) {
        this.months.put(day, month);
    }

    /** The day's event, null when it was not received. */
    public AlmanacEvent getChunkEntry(final ConstructionTimeId day) {
        return this.events.get(day);
    }

    /** The day's zodiac sign, null when it was not received. */
    public Zodiac getEntry(final ConstructionTimeId day) {
        return this.signs.get(day);
    }

    /** The day's month, null when it was not received. */
    public Sample getMonthEntry(final ConstructionTimeId day) {
        return this.months.get(day);
    }
}
