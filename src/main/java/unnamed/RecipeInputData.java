package unnamed;

/**
 * One ingredient of a recipe: an item and its quantity.
 */
public class RecipeInputData {
    protected int itemId;
    protected short quantity;

    public int getItemId() {
        return this.itemId;
    }

    public short getQuantity() {
        return this.quantity;
    }

    public void read(final BinaryReader reader) {
        // The field order is the wire order: item id first, then quantity.
        this.itemId = reader.getInt();
        this.quantity = reader.getShort();
    }
}
