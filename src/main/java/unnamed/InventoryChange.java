package unnamed;

/**
 * A change of an inventory (an item event, ItemEvent2): its kind, the item and the position it
 * concerns (-1 for none). A row of slots applies it (SlotsStore.apply).
 */
public interface InventoryChange {
    ItemChangeType getType();

    Object getItem();

    /**
     * A short, so a position can be at most 32767.
     */
    short getPosition();
}
