package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The item categories the client knows (each an EntityEvent: the category's id and its flags) and
 * the category of each item. A listener is told of every category known when it is added, then of
 * each new one (CategoryFilterModel makes its category entries so). PlayerListener names it as the
 * registry a player enters.
 */
public class ItemRegistry {

    public static final ItemRegistry instance = new ItemRegistry();

    private final ArrayList<EntityEvent> categories = new ArrayList<EntityEvent>();
    private final IntMap<EntityEvent> itemCategories = new IntMap<EntityEvent>();
    private final CopyOnWriteArrayList<Filter2<EntityEvent>> listeners = new CopyOnWriteArrayList<Filter2<EntityEvent>>();

    /**
     * Files the item under the category; a category not known yet is added and told to the
     * listeners.
     */
    public synchronized void register(final int itemId, final EntityEvent category) {
        // The item is filed even when its category is already known, and this replaces any earlier
        // category for it.
        this.itemCategories.put(itemId, category);
        for (final EntityEvent known : this.categories) {
            // Categories are matched by id, so a second object with a known id is neither added
            // nor announced.
            if (known.getId() == category.getId()) {
                return;
            }
        }
        this.categories.add(category);
        // The listeners are told while the lock is held, so each listener sees each category once,
        // in the order added.
        for (final Filter2<EntityEvent> listener : this.listeners) {
            listener.execute(category);
        }
    }

    /** The id of the item's category, -1 for an item of no known category. */
    public synchronized int getCategoryId(final int itemId) {
        final EntityEvent category = this.itemCategories.get(itemId);
        return category == null ? -1 : category.getId();
    }

    public synchronized void addListener(final Filter2<EntityEvent> listener) {
        // The listener is added and told the known categories under the same lock, so no category
        // is missed or told twice.
        this.listeners.add(listener);
        for (final EntityEvent category : this.categories) {
            listener.execute(category);
        }
    }
}
