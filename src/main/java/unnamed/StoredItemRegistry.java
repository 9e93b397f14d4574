package unnamed;

import java.util.LinkedHashSet;

/**
 * The stored items whose place changed (ItemRemovalListener takes them out of their container):
 * each is kept once, in the order of its first change, until the changes are pushed.
 */
public final class StoredItemRegistry {
    /**
     * Made eagerly as the single instance; the constructor is private.
     */
    private static final StoredItemRegistry INSTANCE = new StoredItemRegistry();

    /**
     * Linked set: no duplicates, and iteration follows first insertion. Whether two items are the
     * same is decided by their equals and hashCode.
     */
    private final LinkedHashSet<StoredItem> updatedItems = new LinkedHashSet<StoredItem>();

    private StoredItemRegistry() {
    }

    public static StoredItemRegistry getInstance() {
        return INSTANCE;
    }

    /** Keeps the item as changed; an item changed again stays once, at its first place. */
    public synchronized void updateItem(final StoredItem item) {
        this.updatedItems.add(item);
    }
}
