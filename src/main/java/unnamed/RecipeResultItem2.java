/*
 * Immutable pair of an item id and a short quantity, compared by both values; EMPTY uses item id
 * -1 and quantity 0.
 */
package unnamed;

public class RecipeResultItem2
{
    public static final RecipeResultItem2 EMPTY = new RecipeResultItem2(-1, (short) 0);

    private final int itemId;
    private final short quantity;

    public RecipeResultItem2(int itemId, short quantity)
    {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public int getItemId()
    {
        return itemId;
    }

    public short getQuantity()
    {
        return quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class comparison means an instance of a subclass never equals a
        // RecipeResultItem2, even when both values match.
        if (o == null || getClass() != o.getClass())
            return false;

        RecipeResultItem2 that = (RecipeResultItem2) o;

        return itemId == that.itemId && quantity == that.quantity;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31, so item 10 with quantity 3 hashes to 31*10+3 = 313.
        int result = itemId;
        result = 31 * result + (int) quantity;
        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("RecipeResultItem");
        sb.append("{m_itemId=").append(itemId);
        sb.append(", m_quantity=").append(quantity);
        sb.append('}');
        return sb.toString();
    }
}
