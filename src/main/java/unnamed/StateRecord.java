package unnamed;

import java.nio.ByteBuffer;

/**
 * The saved state of a holder of items: its unique id, reference id, state, size and the items it
 * holds (uid 8 bytes, reference 4, state 1, size 2, then the entries). Data older than 10036004
 * is read through {@link StateReader}. The values of an effect state (ids, base and extra value,
 * flags, time, kind) come from older data through {@link StateReader2}.
 */
public class StateRecord implements BufferDecoder {

    public long uid;
    public int refId;
    public byte state;
    public short sz;
    public final EntryContainer list = new EntryContainer();

    /**
     * Not part of the layout below: serialize, deserialize and clear leave these fields untouched.
     */
    public int[] ids;
    public int baseValue;
    public int extraValue;
    public int flags;
    public long timestamp;
    public int[] extraIds;
    public byte kind;
    public byte tag;

    @Override
    public boolean serialize(final ByteBuffer buffer) {
        buffer.putLong(this.uid);
        buffer.putInt(this.refId);
        buffer.put(this.state);
        buffer.putShort(this.sz);
        return this.list.serialize(buffer);
    }

    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        this.uid = buffer.getLong();
        this.refId = buffer.getInt();
        this.state = buffer.get();
        this.sz = buffer.getShort();
        return this.list.deserialize(buffer);
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // Older data goes through StateReader. Its values are copied into this record only when
        // the whole read succeeded.
        if (version < 10036004) {
            final StateReader reader = new StateReader(this);
            if (reader.readVersioned(buffer, version)) {
                reader.copyTo();
                return true;
            }
            return false;
        }
        return this.deserialize(buffer);
    }

    @Override
    public void clear() {
        this.uid = 0L;
        this.refId = 0;
        this.state = 0;
        this.sz = 0;
        this.list.clear();
    }

    @Override
    public int size() {
        // The fixed part is 15 bytes (8 + 4 + 1 + 2), then the entries.
        return 8 + 4 + 1 + 2 + this.list.size();
    }
}
