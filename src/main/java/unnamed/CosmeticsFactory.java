package unnamed;

/**
 * Makes a cosmetics inventory (InventoryType.COSMETICS and PET_COSMETICS): the cosmetic items held
 * by item id (a fresh CosmeticsInventoryModel on every call).
 */
class CosmeticsFactory implements RepositoryFactory<CosmeticsInventoryModel> {
    CosmeticsFactory() {
    }

    @Override
    public CosmeticsInventoryModel create() {
        return new CosmeticsInventoryModel();
    }
}
