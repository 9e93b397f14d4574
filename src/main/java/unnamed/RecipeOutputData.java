package unnamed;

/**
 * One result of a recipe: an item, its quantity and the chance it comes out.
 */
public class RecipeOutputData {
    protected int itemId;
    protected short quantity;
    protected float probability;

    public int getItemId() {
        return this.itemId;
    }

    public short getQuantity() {
        return this.quantity;
    }

    public float getProbability() {
        return this.probability;
    }

    public void read(final BinaryReader reader) {
        // Read in wire order: item id, quantity, then probability; reordering these reads
        // misaligns every later field.
        this.itemId = reader.getInt();
        this.quantity = reader.getShort();
        this.probability = reader.getFloat();
    }
}
