package unnamed;

/**
 * An inventory of item instances by their ids (InventoryOwner).
 */
public class ItemInventory {
    private final IntMap<ItemInstance> items = new IntMap<ItemInstance>();

    public IntMap<ItemInstance> getItems() {
        return this.items;
    }
}
