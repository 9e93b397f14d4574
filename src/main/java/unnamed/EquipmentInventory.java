package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The items a character wears, by equipment position (EquipSlot.id).
 */
public class EquipmentInventory {
    private final TreeMap<Short, Item9> items = new TreeMap<Short, Item9>();

    /** The item worn at that position, null when none is. */
    public Item9 getFromPosition(final short position) {
        return this.items.get(position);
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
