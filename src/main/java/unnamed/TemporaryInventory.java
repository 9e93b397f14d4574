package unnamed;

import java.util.ArrayList;

/**
 * The temporary inventory (InventoryType.TEMPORARY_INVENTORY): the items that wait to be moved to
 * the bags, each in a slot of its own, as many slots as its window shows (5 columns by 2 rows).
 * Its listeners hear each item added (onStateA) and each item taken out when it is cleared
 * (onStateB).
 */
public class TemporaryInventory implements InventoryList {
    /** The slots of the temporary inventory window: 5 columns by 2 rows. */
    public static final int SLOT_COUNT = 10;

    /**
     * The slot index is the short id, and null marks a free slot.
     */
    private final Item9[] slots = new Item9[SLOT_COUNT];
    private final ArrayList<StateListener> listeners = new ArrayList<StateListener>();

    @Override
    public int getSlotCount() {
        return SLOT_COUNT;
    }

    /** Puts the item in the first free slot; false, and nothing added, when every slot is taken. */
    @Override
    public boolean add(final Item9 item) {
        for (int i = 0; i < SLOT_COUNT; ++i) {
            if (this.slots[i] == null) {
                // The item is in its slot before the listeners hear of it, so they already see it
                // there.
                this.slots[i] = item;
                // The listeners are copied first, so one may add or remove listeners while it is
                // being told.
                for (final StateListener listener : new ArrayList<StateListener>(this.listeners)) {
                    listener.onStateA(item);
                }
                return true;
            }
        }
        return false;
    }

    /** The item in that slot, null for an empty slot or one out of the inventory. */
    @Override
    public Item9 getByShortId(final short id) {
        // A negative or too-large id gives null rather than an index error.
        return id >= 0 && id < SLOT_COUNT ? this.slots[id] : null;
    }

    /** The item of that unique id, null when the inventory holds none. */
    @Override
    public Item9 getByLongId(final long id) {
        for (final Item9 item : this.slots) {
            if (item != null && item.getUniqueId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean contains(final Item9 element) {
        for (final Item9 item : this.slots) {
            // This compares identity, not equals, so only this very object counts.
            if (item == element) {
                return true;
            }
        }
        return false;
    }

    /** Empties every slot; each item taken out is told to the listeners. */
    @Override
    public void clear() {
        for (int i = 0; i < SLOT_COUNT; ++i) {
            final Item9 item = this.slots[i];
            if (item != null) {
                // The slot is emptied before the listeners hear, so they already see the item
                // gone.
                this.slots[i] = null;
                for (final StateListener listener : new ArrayList<StateListener>(this.listeners)) {
                    listener.onStateB(item);
                }
            }
        }
    }

    @Override
    public boolean isEmpty() {
        for (final Item9 item : this.slots) {
            if (item != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isFull() {
        for (final Item9 item : this.slots) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void addListener(final StateListener listener) {
        // A listener is kept only once, however often it is added.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void removeListener(final StateListener listener) {
        this.listeners.remove(listener);
    }

    /** Hands each item, slot after slot, to the acceptor until one is refused; true when every item passed. */
    @Override
    public boolean accepts(final Acceptor<Item9> acceptor) {
        for (final Item9 item : this.slots) {
            // Empty slots are skipped, so an empty inventory accepts any acceptor.
            if (item != null && !acceptor.accept(item)) {
                return false;
            }
        }
        return true;
    }
}
