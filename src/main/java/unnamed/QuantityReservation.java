package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How many of each item a collect machine's storage already holds for its goal, by reference item
 * id (InventoryItemSlot: an item's reserved quantity); 0 for an item none is given of.
 */
public class QuantityReservation {
    private final Map<Integer, Integer> reservedAmounts = new HashMap<Integer, Integer>();

    public int getReservedAmount(final int itemId) {
        final Integer amount = this.reservedAmounts.get(itemId);
        return amount == null ? 0 : amount;
    }

    public void setReservedAmount(final int itemId, final int amount) {
        // This replaces any amount held. Setting 0 keeps the entry, but it reads the same as an
        // item never set.
        this.reservedAmounts.put(itemId, amount);
    }
}
