package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The items a character wears, by equipment position (EquipSlot.id).
 */
public class EquipmentInventory implements Repository<Item9>, Iterable<Item9> {
    /**
     * Sorted by position, so iteration and accepts run in ascending position order. Each position
     * holds at most one item.
     */
    private final TreeMap<Short, Item9> items = new TreeMap<Short, Item9>();
    /** Told of each item put at a position (ITEM_ADDED_AT), in the order added. */
    private final ArrayList<ItemChangeListener> observers = new ArrayList<ItemChangeListener>();

    /** Adds the observer unless it is already told. */
    public void addObserver(final ItemChangeListener observer) {
        // Repeated observers are skipped, so each one is told once per event.
        if (!this.observers.contains(observer)) {
            this.observers.add(observer);
        }
    }

    /**
     * Wears the items of the server's equipment record in place of those worn: each entry's item
     * at the entry's position, its observers told of each one.
     */
    public void fromRaw(final EntryContainer equipment) {
        // Cleared first, so the record replaces rather than adds. Observers get no event for the
        // items cleared.
        this.items.clear();
        for (final InventoryEntry entry : equipment.entries) {
            final Item9 item = new Item9(entry.item.id);
            // The item is filled from its raw form before it is worn, so observers see its full
            // data.
            item.fromRaw(entry.item);
            // A record with two entries at one position throws at the second; the entries before
            // it stay worn.
            this.putAt(item, entry.position);
        }
    }

    /**
     * Wears the item at the position and tells the observers; a position that holds another item
     * is refused (IllegalArgumentException).
     */
    public void putAt(final Item9 item, final short position) {
        final Item9 worn = this.items.get(position);
        // Putting the same item again at its own position is allowed and sends the event again.
        if (worn != null && worn != item) {
            throw new IllegalArgumentException("position " + position + " already holds item " + worn.getUniqueId());
        }
        this.items.put(position, item);
        final ItemEvent2 event = new ItemEvent2();
        // The event's first value is left null; the quantity is the item's current one.
        event.set(null, ItemChangeType.ITEM_ADDED_AT, item, position, item.getQuantity());
        // A copy is iterated, so an observer may add or remove observers while being told.
        for (final ItemChangeListener observer : new ArrayList<ItemChangeListener>(this.observers)) {
            observer.onEvent(event);
        }
    }

    /** The worn items, in position order. */
    @Override
    public Iterator<Item9> iterator() {
        return this.items.values().iterator();
    }

    /**
     * Hands each worn item, in position order, to the acceptor until one is refused; true when
     * every item passed.
     */
    @Override
    public boolean accepts(final Acceptor<Item9> acceptor) {
        for (final Item9 item : this.items.values()) {
            if (!acceptor.accept(item)) {
                return false;
            }
        }
        return true;
    }

    /** The item worn at that position, null when none is. */
    public Item9 getFromPosition(final short position) {
        return this.items.get(position);
    }

    /** The item worn at that position as a bag item, null when none is (or it is no bag item). */
    public InventoryItem getItemAt(final short position) {
        final Item9 item = this.items.get(position);
        // A worn item that is not an InventoryItem comes back null, just like an empty position.
        return (item instanceof InventoryItem) ? (InventoryItem) item : null;
    }

    /** The items worn at that position: the one there, or none. */
    public List<Item9> getItemsAt(final int position) {
        // The int is narrowed to short, so positions outside the short range wrap: 65536 reads
        // position 0.
        final Item9 item = this.items.get((short) position);
        // Both lists are immutable; callers cannot add to them.
        return item == null ? Collections.<Item9>emptyList() : Collections.singletonList(item);
    }

    /** The worn item of that unique id, null when none is worn. */
    public Item9 getItemByUniqueId(final long uniqueId) {
        // A linear scan over the worn items; the first match in position order wins.
        for (final Item9 item : this.items.values()) {
            if (item.getUniqueId() == uniqueId) {
                return item;
            }
        }
        return null;
    }

    /** The position of the worn item of that unique id, -1 when none is worn. */
    public short getPositionOf(final long uniqueId) {
        for (final Map.Entry<Short, Item9> entry : this.items.entrySet()) {
            if (entry.getValue().getUniqueId() == uniqueId) {
                return entry.getKey();
            }
        }
        // -1 lies outside EquipSlot's positions, 0 to 9.
        return -1;
    }
}
