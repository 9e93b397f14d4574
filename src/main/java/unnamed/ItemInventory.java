package unnamed;

/**
 * An inventory of item instances by their ids (InventoryOwner).
 */
public class ItemInventory {
    private final IntMap<ItemInstance> items = new IntMap<ItemInstance>();
    /** The value each slot holds (EntryHandler), by the slot's index. */
    private final java.util.Map<Integer, Integer> slots = new java.util.HashMap<Integer, Integer>();

    public IntMap<ItemInstance> getItems() {
        return this.items;
    }

    public void set(final int slotIndex, final int value) {
        this.slots.put(slotIndex, value);
    }
}
