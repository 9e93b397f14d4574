package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The statistics shown by the property rows (PropertyItem), found by their full key
 * ("parent.child").
 */
public final class StatManager {
    /**
     * The single instance for the whole program.
     */
    private static final StatManager INSTANCE = new StatManager();

    private final Map<String, ValueStat> stats = new HashMap<String, ValueStat>();

    private StatManager() {
    }

    public static StatManager getInstance() {
        return INSTANCE;
    }

    /**
     * The registered statistics (this manager).
     */
    public StatManager getStats() {
        // The manager itself, not a copy.
        return this;
    }

    /**
     * Registers a statistic under its full key, replacing any other with that key.
     */
    public synchronized void register(ValueStat stat) {
        // The key is read once, when the stat is registered.
        this.stats.put(stat.getKey(), stat);
    }

    public synchronized void unregister(String key) {
        // An unknown key changes nothing.
        this.stats.remove(key);
    }

    /**
     * The statistic with that full key, or null when none is registered.
     */
    public synchronized ValueStat getStat(String key) {
        return this.stats.get(key);
    }
}
