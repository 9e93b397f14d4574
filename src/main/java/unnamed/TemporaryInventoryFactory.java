package unnamed;

/**
 * Makes the temporary inventory (InventoryType.TEMPORARY_INVENTORY): a fresh TemporaryInventory on
 * every call.
 */
class TemporaryInventoryFactory implements RepositoryFactory<TemporaryInventory> {
    TemporaryInventoryFactory() {
    }

    @Override
    public TemporaryInventory create() {
        // Each call makes a new empty inventory; callers never share one.
        return new TemporaryInventory();
    }
}
