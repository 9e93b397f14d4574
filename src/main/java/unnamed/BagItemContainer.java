package unnamed;

/**
 * A container over the haven-world bag ({@link BagItemVisibilityFilter}): it holds the entries a
 * catalogue slot shows, and is full when the bag is.
 */
class BagItemContainer extends ItemContainer<LimitedInventory, LayeredEntry> {
    BagItemContainer(final LimitedInventory bag) {
        super(bag);
    }

    @Override
    public boolean isFull() {
        // Fullness comes from rules alone, not from the entries held here.
        return this.rules.isFull();
    }
}
