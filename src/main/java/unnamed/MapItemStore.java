package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The world items on the map ({@link MapItem}), shared through {@link #getInstance()}: the list of
 * them, a lookup by cell, a visit of all of them ({@link #register(Acceptor)}, which LazyFillBase
 * uses to fill its histogram) and the items a camera sees, sorted into primary and secondary ones
 * ({@link #collect(InteractiveScene, int)}).
 * <p>
 * An item is found by the cell it stood on when it was added.
 */
public class MapItemStore {
    /** The filter that lets items of any type pass {@link MapItem#matches(InteractiveScene, int, int)}. */
    public static final int DEFAULT_FILTER = -1;
    private static final MapItemStore INSTANCE = new MapItemStore();

    private final ArrayList<MapItem> items = new ArrayList<MapItem>();
    private final HashMap<Long, MapItem> itemsByCell = new HashMap<Long, MapItem>();
    /** Filled by FilteredCollector. */
    final ArrayList<MapItem> primaryItems = new ArrayList<MapItem>();
    /** Filled by FilteredCollector. */
    final ArrayList<MapItem> secondaryItems = new ArrayList<MapItem>();
    private final ArrayList<ItemCreationListener> creationListeners = new ArrayList<ItemCreationListener>();

    public static MapItemStore getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the item, then tells the creation listeners (on a copy of their list, so one may remove
     * itself).
     */
    public void addItem(final MapItem item) {
        this.items.add(item);
        // A second item on the same cell replaces the first in the cell lookup; both stay in the
        // items list.
        this.itemsByCell.put(MathUtil.packIntsToLong(item.getCellX(), item.getCellY()), item);
        // Skips copying the listener list when no one listens.
        if (!this.creationListeners.isEmpty()) {
            for (final ItemCreationListener listener : new ArrayList<ItemCreationListener>(this.creationListeners)) {
                listener.handle(item);
            }
        }
    }

    /** The listener is told of each item added from now on. */
    public void addListener(final ItemCreationListener listener) {
        // A listener added twice is kept once, so it is told once per item.
        if (!this.creationListeners.contains(listener)) {
            this.creationListeners.add(listener);
        }
    }

    public void removeListener(final ItemCreationListener listener) {
        this.creationListeners.remove(listener);
    }

    public void removeItem(final MapItem item) {
        this.items.remove(item);
        // Keyed by the item's cell now; if the item moved since addItem, its old cell entry stays.
        final long key = MathUtil.packIntsToLong(item.getCellX(), item.getCellY());
        // The cell entry is removed only while it still points at this item, so a newer item on
        // the cell stays findable.
        if (this.itemsByCell.get(key) == item) {
            this.itemsByCell.remove(key);
        }
        this.primaryItems.remove(item);
        this.secondaryItems.remove(item);
    }

    public ArrayList<MapItem> getItems() {
        // The live list, not a copy; changes made to it bypass the cell lookup.
        return this.items;
    }

    public MapItem getItemAt(final int x, final int y) {
        return this.itemsByCell.get(MathUtil.packIntsToLong(x, y));
    }

    /** Whether an item stands on the cell. */
    public boolean containsCell(final int x, final int y) {
        return this.itemsByCell.containsKey(MathUtil.packIntsToLong(x, y));
    }

    /**
     * Hands each item to the visitor, until it answers false.
     */
    public void register(final Acceptor<MapItem> visitor) {
        for (int i = 0; i < this.items.size(); ++i) {
            if (!visitor.accept(this.items.get(i))) {
                return;
            }
        }
    }

    /**
     * Refills the primary and secondary lists with the items the camera sees.
     */
    public void collect(final InteractiveScene camera, final int mode) {
        // Cleared first so items seen by an earlier camera do not linger.
        this.primaryItems.clear();
        this.secondaryItems.clear();
        this.register(new FilteredCollector(this, camera, mode));
    }

    public ArrayList<MapItem> getPrimaryItems() {
        return this.primaryItems;
    }

    public ArrayList<MapItem> getSecondaryItems() {
        return this.secondaryItems;
    }

    /**
     * Clears each item's screen index entry, then forgets all items.
     */
    public void clear() {
        // Visits before clearing, so the visitor still sees every item.
        this.register(new AllItemsVisitor(this));
        this.items.clear();
        this.itemsByCell.clear();
        this.primaryItems.clear();
        this.secondaryItems.clear();
    }
}
