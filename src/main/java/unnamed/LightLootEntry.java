package unnamed;

/**
 * One item of a loot list: the item, the drop rate and the quantity range.
 */
public class LightLootEntry {
    protected int itemId;
    protected float dropRate;
    protected short minQuantity;
    protected short maxQuantity;

    public int getItemId() {
        return this.itemId;
    }

    public float getDropRate() {
        return this.dropRate;
    }

    public short getMinQuantity() {
        return this.minQuantity;
    }

    public short getMaxQuantity() {
        return this.maxQuantity;
    }

    /**
     * The read order is the record layout: int id, float rate, then minimum and maximum quantity
     * as shorts; reordering shifts every later field.
     */
    public void readFrom(final BinaryReader reader) {
        this.itemId = reader.getInt();
        this.dropRate = reader.getFloat();
        this.minQuantity = reader.getShort();
        this.maxQuantity = reader.getShort();
    }
}
