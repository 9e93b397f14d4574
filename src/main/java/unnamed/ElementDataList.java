package unnamed;

/**
 * One filter range of a protector (ProtectorBinaryData's action ranges): a key and the range's
 * low and high ends. Read like the element ranges (ElementData2): an int then two shorts.
 */
public class ElementDataList {
    protected int key;
    protected short min;
    protected short max;

    public int getKey() {
        return this.key;
    }

    public short getMin() {
        return this.min;
    }

    public short getMax() {
        return this.max;
    }

    public void read(final BinaryReader reader) {
        // The reads must stay in this order, int then two shorts, 8 bytes in all, to match the
        // stored range.
        this.key = reader.getInt();
        this.min = reader.getShort();
        this.max = reader.getShort();
    }
}
