/*
 * Immutable pair of item id and quantity, compared and hashed on both fields.
 */
package unnamed;

public class RecipeResultItem {
    /**
     * Marks the absence of a result, with item id -1 and quantity 0.
     */
    public static final RecipeResultItem NONE = new RecipeResultItem(-1, (short) 0);

    private final int itemId;
    private final short quantity;

    public RecipeResultItem(int pItemId, short pQuantity) {
        itemId = pItemId;
        quantity = pQuantity;
    }

    public int getItemId() {
        return itemId;
    }

    public short getQuantity() {
        return quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain RecipeResultItem.
        if (obj == null || getClass() != obj.getClass()) return false;
        final RecipeResultItem d = (RecipeResultItem) obj;
        return itemId == d.itemId && quantity == d.quantity;
    }

    @Override
    public int hashCode() {
        int result = itemId;
        // Combines the fields with a multiplier of 31. For example, item 2 with quantity 3 gives
        // 31*2+3 = 65.
        result = 31 * result + quantity;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder details = new StringBuilder();
        details.append("RecipeResultItem");
        details.append("{m_itemId=").append(itemId);
        details.append(", m_quantity=").append(quantity);
        details.append('}');
        return details.toString();
    }
}
