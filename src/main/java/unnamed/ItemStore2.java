package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The world items on the map ({@link Item12}), shared through {@link #getInstance()}: the list of
 * them, a lookup by cell, a visit of all of them ({@link #register(Acceptor)}, which LazyFillBase
 * uses to fill its histogram) and the items a camera sees, sorted into primary and secondary ones
 * ({@link #collect(Camera2, int)}).
 * <p>
 * An item is found by the cell it stood on when it was added.
 */
public class ItemStore2 {
    /** The filter that lets items of any type pass {@link Item12#matches(Camera2, int, int)}. */
    public static final int DEFAULT_FILTER = -1;
    private static final ItemStore2 INSTANCE = new ItemStore2();

    private final ArrayList<Item12> items = new ArrayList<Item12>();
    private final HashMap<Long, Item12> itemsByCell = new HashMap<Long, Item12>();
    /** Filled by FilteredCollector. */
    final ArrayList<Item12> primaryItems = new ArrayList<Item12>();
    /** Filled by FilteredCollector. */
    final ArrayList<Item12> secondaryItems = new ArrayList<Item12>();
    private final ArrayList<ItemCreationListener> creationListeners = new ArrayList<ItemCreationListener>();

    public static ItemStore2 getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the item, then tells the creation listeners (on a copy of their list, so one may remove
     * itself).
     */
    public void addItem(final Item12 item) {
        this.items.add(item);
        this.itemsByCell.put(MathUtil.packIntsToLong(item.getCellX(), item.getCellY()), item);
        if (!this.creationListeners.isEmpty()) {
            for (final ItemCreationListener listener : new ArrayList<ItemCreationListener>(this.creationListeners)) {
                listener.handle(item);
            }
        }
    }

    /** The listener is told of each item added from now on. */
    public void addListener(final ItemCreationListener listener) {
        if (!this.creationListeners.contains(listener)) {
            this.creationListeners.add(listener);
        }
    }

    public void removeListener(final ItemCreationListener listener) {
        this.creationListeners.remove(listener);
    }

    public void removeItem(final Item12 item) {
        this.items.remove(item);
        final long key = MathUtil.packIntsToLong(item.getCellX(), item.getCellY());
        if (this.itemsByCell.get(key) == item) {
            this.itemsByCell.remove(key);
        }
        this.primaryItems.remove(item);
        this.secondaryItems.remove(item);
    }

    public ArrayList<Item12> getItems() {
        return this.items;
    }

    public Item12 getItemAt(final int x, final int y) {
        return this.itemsByCell.get(MathUtil.packIntsToLong(x, y));
    }

    /** Whether an item stands on the cell. */
    public boolean containsCell(final int x, final int y) {
        return this.itemsByCell.containsKey(MathUtil.packIntsToLong(x, y));
    }

    /**
     * Hands each item to the visitor, until it answers false.
     */
    public void register(final Acceptor<Item12> visitor) {
        for (int i = 0; i < this.items.size(); ++i) {
            if (!visitor.accept(this.items.get(i))) {
                return;
            }
        }
    }

    /**
     * Refills the primary and secondary lists with the items the camera sees.
     */
    public void collect(final Camera2 camera, final int mode) {
        this.primaryItems.clear();
        this.secondaryItems.clear();
        this.register(new FilteredCollector(this, camera, mode));
    }

    public ArrayList<Item12> getPrimaryItems() {
        return this.primaryItems;
    }

    public ArrayList<Item12> getSecondaryItems() {
        return this.secondaryItems;
    }

    /**
     * Clears each item's screen index entry, then forgets all items.
     */
    public void clear() {
        this.register(new AllItemsVisitor(this));
        this.items.clear();
        this.itemsByCell.clear();
        this.primaryItems.clear();
        this.secondaryItems.clear();
    }
}
