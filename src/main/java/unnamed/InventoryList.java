package unnamed;

/**
 * An item list kept by slot: each slot index 0..getSlotCount()-1 holds at most one item, read
 * with getByShortId; add puts an item into the list.
 */
public interface InventoryList extends ElementList2 {
    int getSlotCount();

    /**
     * False when the item is not taken in; InventoryWrapper logs that as a full list.
     */
    boolean add(Item9 item);
}
