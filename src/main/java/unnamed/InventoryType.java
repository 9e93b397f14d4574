/*
 * Maps each inventory kind to the factory that builds its repository; createInventory asks that
 * constant's factory for a new one.
 */
package unnamed;

public enum InventoryType {

    BAG(new InstanceFactory4()),
    QUEST(new QuestFactory()),
    EQUIPMENT(new EquipmentFactory()),
    TEMPORARY_INVENTORY(new TemporaryInventoryFactory()),
    COSMETICS(new CosmeticsFactory()),
    /**
     * COSMETICS and PET_COSMETICS each hold a separate CosmeticsFactory instance.
     */
    PET_COSMETICS(new CosmeticsFactory());

    private final RepositoryFactory<? extends Repository> factory;

    InventoryType(RepositoryFactory<? extends Repository> factory) {
        this.factory = factory;
    }

    public Repository createInventory() {
        return this.factory.create();
    }
}
