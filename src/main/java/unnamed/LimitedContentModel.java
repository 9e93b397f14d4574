package unnamed;

/**
 * The rules of a {@link LimitedInventory}: an id may be added up to its limit; ids without a
 * limit may not be added.
 */
public class LimitedContentModel {
    private final ItemLimits limits;

    public LimitedContentModel(final ItemLimits limits) {
        this.limits = limits;
    }

    public boolean canAdd(final LimitedInventory inventory, final int id, final int quantity) {
        // quantity > 0 refuses zero and negative requests; a request that only partly fits is
        // refused whole, not trimmed.
        return quantity > 0 && getAddable(inventory, id, quantity) == quantity;
    }

    /** How much of the quantity fits under the id's limit (0 to quantity). */
    public int getAddable(final LimitedInventory inventory, final int id, final int quantity) {
        // Scans every limit; the first entry with the id wins, and an id with none gets 0.
        final IntIntIterator it = limits.quantityIterator();
        while (it.hasNext()) {
            it.advance();
            if (it.key() == id)
                return Math.max(0, Math.min(quantity, it.value() - inventory.getCount(id)));
        }
        return 0;
    }
}
