/*
 * Tracks per-id item counts against an ItemLimits table. Adding goes through the inherited rules
 * object, then updates counts and tells the listener. isFull compares the counts with every limit
 * once the player reaches the required level.
 */
package unnamed;

public abstract class LimitedInventory extends ItemContainer<LimitedContentModel, ContainerEntry> {
    /**
     * Count per item id, kept alongside the container contents; clear resets both.
     */
    protected final IntIntMap counts = new IntIntMap();
    private final ItemLimits limits;

    protected LimitedInventory(ItemLimits limits) {
        super(new LimitedContentModel(limits));
        this.limits = limits;
    }

    public void notifyChange(int id, int count) {
        if (listener != null) {
            // Reports the quantity just added, not the new total.
            listener.onQuantityChanged(id, count);
        }
    }

    public boolean tryAddItem(int id, int quantity) {
        if (!canAdd(id, quantity)) {
            return false;
        }

        // Quantity is passed both as the adjustment and as the value for an id not yet present.
        counts.adjustOrPut(id, quantity, quantity);
        notifyChange(id, quantity);

        return true;
    }

    public int getCount(int id) {
        return counts.get(id);
    }

    @Override
    public boolean isFull() {
        // Below the required level the inventory never counts as full.
        if (PlayerLevel.getLevel() < limits.getRequiredLevel()) {
            return false;
        }

        IntIntIterator it = limits.quantityIterator();
        while (it.hasNext()) {
            it.advance();
            // Example: with a limit of 3 for id 5, a count of 2 means not full; a count of 3
            // passes. With no limits at all, the result is full.
            if (getCount(it.key()) < it.value()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void clear() {
        super.clear();

        counts.clear();
    }

    /** One more of the id may go in (canAdd of 1). */
    public boolean canStore(int id) {
        return canAdd(id, 1);
    }

    public boolean canAdd(int id, int quantity) {
        return rules.canAdd(this, id, quantity);
    }

    public int getAddable(int id, int quantity) {
        return rules.getAddable(this, id, quantity);
    }
}
