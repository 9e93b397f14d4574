/*
 * Extends a tile map with fields read in a fixed order after the base data: aptitude slots, bounds
 * sized to the map, then byte-keyed entries of byte arrays. readFrom must run before the getters;
 * until then getSlots returns null and the entry count is zero.
 */
package unnamed;

import org.apache.log4j.Logger;

public class EntryTable extends TileMap {

    private static final Logger LOGGER = Logger.getLogger(EntryTable.class);

    private AptitudeSlot[] slots;
    private Bounds bounds;

    private final MapEntries<byte[]> entries = new MapEntries<>();

    public EntryTable(int size) {
        super(size);
    }

    @Override
    public void readFrom(ByteReader r) {
        super.readFrom(r);

        // The slot count is unsigned, from 0 to 65535, and zero leaves an empty array.
        int slotCount = r.readUnsignedShort();
        this.slots = new AptitudeSlot[slotCount];
        for (int i = 0; i < slotCount; i++) {
            this.slots[i] = AptitudeSlot.fromReader(r);
        }

        // Width and height are narrowed to byte before the bounds read their own fields.
        this.bounds = new Bounds((byte)this.getWidth(), (byte)this.getHeight());
        this.bounds.read(r);

        short entryCount = r.readUnsignedByte();
        this.entries.ensureCapacity(entryCount);

        for (int i = 0; i < entryCount; i++) {
            // Keys and each value element are stored as shorts, and only their low byte is kept.
            byte key = (byte)r.readShort();
            byte[] value = this.readBytes(r);
            this.entries.put(key, value);
        }
    }

    private byte[] readBytes(ByteReader r) {
        // A negative length makes the array allocation throw NegativeArraySizeException.
        short len = r.readShort();
        byte[] values = new byte[len];

        for (int i = 0; i < len; i++) {
            values[i] = (byte)r.readShort();
        }

        return values;
    }

    public Bounds getBounds() { return new Bounds(this.bounds); }

    public AptitudeSlot[] getSlots() {
        return this.slots;
    }

    public int getEntryCount() { return this.entries.size(); }

    public void forEachEntry(MatcherInterface<byte[]> callback) {
        int count = this.entries.size();

        for (int i = 0; i < count; i++) {
            // Iteration stops at the first false returned by the callback.
            boolean shouldContinue = callback.accept(this.entries.getKey(i), this.entries.getValue(i));
            if (!shouldContinue) return;
        }
    }

}
