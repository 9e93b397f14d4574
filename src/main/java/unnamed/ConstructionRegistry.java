package unnamed;

import java.util.ArrayList;

/**
 * The haven world's buildings under construction that show their remaining time: each is held
 * once, in the order added.
 */
public final class ConstructionRegistry {
    public static final ConstructionRegistry INSTANCE = new ConstructionRegistry();

    /**
     * Guarded by the instance's lock; every method touching it is synchronized.
     */
    private final ArrayList<ConstructionItem> items = new ArrayList<ConstructionItem>();

    private ConstructionRegistry() {
    }

    /** Adds the item unless it is already held. */
    public synchronized void add(final ConstructionItem item) {
        // contains uses equals, so an equal item counts as already held; the check is a linear
        // scan.
        if (!this.items.contains(item)) {
            this.items.add(item);
        }
    }

    public synchronized void remove(final ConstructionItem item) {
        // Removes the first equal item; an item not held is a no-op.
        this.items.remove(item);
    }
}
