package unnamed;

/**
 * Makes a cosmetics inventory (InventoryType.COSMETICS and PET_COSMETICS): the cosmetic items held,
 * kept as a bag keeps its items (a fresh BagContents on every call).
 */
class CosmeticsFactory implements RepositoryFactory<BagContents> {
    CosmeticsFactory() {
    }

    @Override
    public BagContents create() {
        return new BagContents();
    }
}
