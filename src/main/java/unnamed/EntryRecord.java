package unnamed;

import java.nio.ByteBuffer;

/**
 * One saved characteristic: its id, current value, bounds and bonus. Data older than 10004 held
 * an item entry (type and count) instead, read through {@link EntryReader}.
 */
public class EntryRecord implements BufferDecoder {

    public byte id;
    public int current;
    public int min;
    public int max;
    public int bonus;
    public byte itemType;
    public int itemCount;
    public int itemId;

    @Override
    public boolean serialize(final ByteBuffer buffer) {
        // The field order here must match deserialize and size: id, current, min, max, bonus.
        buffer.put(this.id);
        buffer.putInt(this.current);
        buffer.putInt(this.min);
        buffer.putInt(this.max);
        buffer.putInt(this.bonus);
        return true;
    }

    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        this.id = buffer.get();
        this.current = buffer.getInt();
        this.min = buffer.getInt();
        this.max = buffer.getInt();
        this.bonus = buffer.getInt();
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Versions below 10004 are read through EntryReader, which copies in only after a
        // successful read; 10004 and later use the current layout.
        if (version < 10004) {
            final EntryReader reader = new EntryReader(this);
            if (reader.readEntry(buffer, version)) {
                reader.copyTo();
                return true;
            }
            return false;
        }
        return this.deserialize(buffer);
    }

    public boolean read(final ByteBuffer buffer, final int version) {
        return this.decode(buffer, version);
    }

    @Override
    public void clear() {
        // Resets the item fields as well, though serialize and deserialize never touch them.
        this.id = 0;
        this.current = 0;
        this.min = 0;
        this.max = 0;
        this.bonus = 0;
        this.itemType = 0;
        this.itemCount = 0;
        this.itemId = 0;
    }

    @Override
    public int size() {
        // A 1-byte id plus four 4-byte ints: 1 + 16 = 17; the item fields are not written.
        return 17;
    }
}
