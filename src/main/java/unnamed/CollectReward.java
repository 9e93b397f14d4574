package unnamed;

/**
 * One thing a collect gives: an item with its quantity.
 */
public class CollectReward {
    protected int itemId;
    protected int quantity;

    public int getItemId() {
        return this.itemId;
    }

    public int getQuantity() {
        return this.quantity;
    }

    /**
     * Reads the item id, then the quantity, as two ints; the writer must use the same order.
     */
    public void readFrom(final BinaryReader reader) {
        this.itemId = reader.getInt();
        this.quantity = reader.getInt();
    }
}
