package unnamed;

/**
 * Supplies a fresh, empty ItemList on each call to create.
 */
final class ItemListSupplier extends Factory3<ItemList> {
    @Override
    public ItemList create() {
        return new ListContainer();
    }
}
