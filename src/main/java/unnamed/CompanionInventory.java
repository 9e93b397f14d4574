package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * The items a companion carries, by slot: as many slots as its size.
 */
public class CompanionInventory implements Iterable<Item9>, ContentHolder<Item9> {
    /**
     * The number of slots; valid positions run from 0 to size - 1.
     */
    private final short size;
    /**
     * A TreeMap keeps iteration in slot order. An empty slot has no entry, and no null is ever
     * stored.
     */
    private final TreeMap<Short, Item9> items = new TreeMap<Short, Item9>();

    public CompanionInventory(final short size) {
        this.size = size;
    }

    /** The item in that slot, null when it is empty. */
    public Item9 getItemAt(final short position) {
        // A position out of range is not checked here; it reads as an empty slot.
        return this.items.get(position);
    }

    /**
     * Puts the item in that slot, in place of the one there; the item the slot held before (null
     * when it was empty). A slot past the inventory's size is refused (IllegalArgumentException).
     */
    public Item9 putAt(final short position, final Item9 item) {
        if (position < 0 || position >= this.size) {
            throw new IllegalArgumentException("slot " + position + " is not one of the " + this.size + " slots");
        }
        // A null item empties the slot; the removed item is returned.
        if (item == null) {
            return this.items.remove(position);
        }
        return this.items.put(position, item);
    }

    /** The item in that slot (getItemAt), null when it is empty. */
    public Item9 getAt(final short position) {
        return this.getItemAt(position);
    }

    @Override
    public boolean isFull() {
        // Counts occupied slots against the slot count.
        return this.items.size() >= this.size;
    }

    /** The items, in the order of their slots. */
    @Override
    public Iterator<Item9> iterator() {
        return this.items.values().iterator();
    }

    /** The item of that unique id (getByUniqueId), null when the companion does not carry it. */
    public Item9 getItem(final long uniqueId) {
        return this.getByUniqueId(uniqueId);
    }

    @Override
    public Item9 getByUniqueId(final long uniqueId) {
        // A linear scan; when two items share an id, the one in the lowest slot is found.
        for (final Item9 item : this.items.values()) {
            if (item.getUniqueId() == uniqueId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public java.util.ArrayList<Item9> getAllWithReferenceId(final int referenceId) {
        final java.util.ArrayList<Item9> found = new java.util.ArrayList<Item9>();
        for (final Item9 item : this.items.values()) {
            if (item.getReferenceId() == referenceId) {
                found.add(item);
            }
        }
        return found;
    }

    /** There is a free slot (an item is taken in by the slot it goes to). */
    @Override
    public boolean canAdd(final Item9 item) {
        // The item itself is not looked at, only whether some slot is free.
        return !this.isFull();
    }
}
