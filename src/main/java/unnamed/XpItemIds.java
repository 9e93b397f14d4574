package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the items that give experience, as the item data declares them.
 */
public final class XpItemIds {

    /**
     * Every access goes through the synchronized methods, which share the class lock.
     */
    private static final Set<Integer> IDS = new HashSet<>();

    private XpItemIds() {
    }

    public static synchronized void register(final int itemId) {
        // Registering an id twice keeps one entry.
        IDS.add(itemId);
    }

    public static synchronized boolean contains(final int itemId) {
        return IDS.contains(itemId);
    }

    public static synchronized void clear() {
        IDS.clear();
    }
}
