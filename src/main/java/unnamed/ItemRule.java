package unnamed;

/**
 * A loot rule: the items it drops, at what rate, between which levels, how many, and the key the
 * loot index lists them under (ItemIndex); an inactive rule drops nothing.
 */
public class ItemRule {
    private final int key;
    /**
     * Kept as given, not copied, so the caller and getItemIds share one array.
     */
    private final int[] itemIds;
    private final float rate;
    private final int minLevel;
    private final int maxLevel;
    private final int quantity;
    private final boolean active;

    /**
     * Rate, levels and quantity are stored as given, with no bounds.
     */
    public ItemRule(final int key, final int[] itemIds, final float rate, final int minLevel, final int maxLevel,
                    final int quantity, final boolean active) {
        this.key = key;
        this.itemIds = itemIds;
        this.rate = rate;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.quantity = quantity;
        this.active = active;
    }

    public int getKey() {
        return this.key;
    }

    public int[] getItemIds() {
        return this.itemIds;
    }

    public float getRate() {
        return this.rate;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public boolean isActive() {
        return this.active;
    }
}
