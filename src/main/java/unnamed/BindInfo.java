package unnamed;

import java.nio.ByteBuffer;

/**
 * The binding of an item (to whom or what it is bound), as the server sends it: its raw record is
 * kept and given back unchanged; nothing in the client reads its fields.
 */
public final class BindInfo {
    private final byte[] data;

    private BindInfo(final byte[] data) {
        this.data = data;
    }

    /**
     * Keeps a copy of the raw record.
     */
    public static BindInfo fromData(final Query raw) {
        final ByteBuffer buffer = ByteBuffer.allocate(raw.serializedSize());
        raw.serialize(buffer);
        return new BindInfo(buffer.array());
    }

    /**
     * Writes the kept record back into the raw holder.
     */
    public void toRaw(final Query raw) {
        raw.unserialize(ByteBuffer.wrap(this.data));
    }
}
