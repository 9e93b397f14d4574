package unnamed;

/**
 * Changes the items of a companion's slots (CompanionInventoryHandler): the server's answer puts
 * an item at a slot of the companion's inventory.
 */
public class ItemSlotEditor {
    private final CompanionState companion;

    public ItemSlotEditor(final CompanionState companion) {
        this.companion = companion;
    }

    public CompanionState getCompanion() {
        return this.companion;
    }

    /**
     * Puts the item at that slot of the inventory, in place of the one there; the item the slot
     * held before (null when it was empty).
     */
    public Item9 putItem(final int position, final CompanionInventory inventory, final Item9 item) {
        // The position is cut to a short, so 32768 wraps to -32768.
        return inventory.putAt((short) position, item);
    }
}
