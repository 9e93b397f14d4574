/*
 * Reports quantities for one item id in an inventory slot. Stock is read from the current
 * character's inventory. Maximum and reserved amounts come from the tracker's storage, and field
 * lookups fall back to the registered item for the id.
 */
package unnamed;

public class InventoryItemSlot extends ItemQuantityProvider {
    private int itemId;

    final ContentTracker inventory;

    InventoryItemSlot(ContentTracker inventory, int itemId1) {
        super();
        this.inventory = inventory;
        this.itemId = itemId1;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        Object value = super.getFieldValue(fieldName);
        if (value != null) {
            return value;
        }

        // Reached only when the parent class has no value for the field, and the registry entry
        // for the id must be a ReferenceItem for this cast to succeed.
        return ((ReferenceItem) EntityRegistry.getInstance().getById(this.itemId)).getFieldValue(fieldName);
    }

    @Override
    public int getUsableQuantity() {
        // Takes the smaller of the two, so 5 available and 3 in stock gives 3.
        return Math.min(this.getAvailableQuantity(), this.getStockQuantity());
    }

    @Override
    public int getStockQuantity() {
        return GameContext.getInstance().getCurrentCharacter().getInventory().getItemQuantity(this.itemId);
    }

    @Override
    public int getMaxQuantity() {
        ResourceLimits resourceSource = this.inventory.getStorage().getResourceSource();
        // A storage without a resource source reports a maximum of 0, just as a missing
        // reservation reports 0 reserved.
        return resourceSource == null ? 0 : resourceSource.getMaxAmount(this.itemId);
    }

    @Override
    public int getReservedQuantity() {
        QuantityReservation reservation = this.inventory.getStorage().getReservations();
        return reservation == null ? 0 : reservation.getReservedAmount(this.itemId);
    }

    public int getItemId() {
        return this.itemId;
    }
}
