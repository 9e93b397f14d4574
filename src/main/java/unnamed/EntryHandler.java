/*
 * Visitor that stores each visited int in the owner's inventory at the slot's index, returning
 * true for every call.
 */
package unnamed;

class EntryHandler implements SlotValueVisitor<EquipSlot> {
    final InventoryOwner owner;

    EntryHandler(InventoryOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean handle(EquipSlot slot, int i) {
        owner.inventory.set(slot.index, i);
        return true;
    }
}
