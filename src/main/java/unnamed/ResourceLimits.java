package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The most a collect machine's storage takes of each item, by reference item id (InventoryItemSlot:
 * an item's "maxQuantity"); 0 for an item it does not take.
 */
public class ResourceLimits {
    private final Map<Integer, Integer> maxAmounts = new HashMap<Integer, Integer>();

    public int getMaxAmount(final int itemId) {
        final Integer amount = this.maxAmounts.get(itemId);
        // An unset item reads as 0, so setting 0 makes an item not taken.
        return amount == null ? 0 : amount;
    }

    public void setMaxAmount(final int itemId, final int amount) {
        // Replaces any earlier amount for the item.
        this.maxAmounts.put(itemId, amount);
    }
}
