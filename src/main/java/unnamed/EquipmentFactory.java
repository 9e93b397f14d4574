package unnamed;

/**
 * Makes the equipment inventory (InventoryType.EQUIPMENT): a fresh EquipmentInventory, the items
 * worn by position, on every call.
 */
class EquipmentFactory implements RepositoryFactory<EquipmentInventory> {
    EquipmentFactory() {
    }

    @Override
    public EquipmentInventory create() {
        // A new inventory on each call, so no two repositories share worn items.
        return new EquipmentInventory();
    }
}
