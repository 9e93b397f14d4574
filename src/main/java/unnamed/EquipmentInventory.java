package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The items a character wears, by equipment position (EquipSlot.id).
 */
public class EquipmentInventory implements Repository<Item9> {
    private final TreeMap<Short, Item9> items = new TreeMap<Short, Item9>();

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
        return (item instanceof InventoryItem) ? (InventoryItem) item : null;
    }

    /** The items worn at that position: the one there, or none. */
    public List<Item9> getItemsAt(final int position) {
        final Item9 item = this.items.get((short) position);
        return item == null ? Collections.<Item9>emptyList() : Collections.singletonList(item);
    }

    /** The worn item of that unique id, null when none is worn. */
    public Item9 getItemByUniqueId(final long uniqueId) {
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
        return -1;
    }
}
