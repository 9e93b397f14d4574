package unnamed;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * The items a companion carries, by slot: as many slots as its size.
 */
public class CompanionInventory implements Iterable<Item9>, Caster2<Item9> {
    private final short size;
    private final TreeMap<Short, Item9> items = new TreeMap<Short, Item9>();

    public CompanionInventory(final short size) {
        this.size = size;
    }

    /** The item in that slot, null when it is empty. */
    public Item9 getItemAt(final short position) {
        return this.items.get(position);
    }

    @Override
    public boolean isFull() {
        return this.items.size() >= this.size;
    }

    /** The items, in the order of their slots. */
    @Override
    public Iterator<Item9> iterator() {
        return this.items.values().iterator();
    }
}
