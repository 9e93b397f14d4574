package unnamed;

import java.nio.ByteBuffer;

/**
 * The data of a captured creature, as CapturedCreatureMessage carries it and its older formats'
 * reader (VersionedStatsReader) fill it. No file gives its layout; it is the fields in order:
 * type id (int), level (short), count (short), then the name as a short byte count and its UTF-8
 * bytes (-1 for no name).
 */
public class CreatureData {

    public int typeId;
    public short level;
    public short count;
    public String name;

    /**
     * No remaining-bytes check: a truncated buffer throws BufferUnderflowException, with the
     * fields read before it already set.
     */
    public boolean read(final ByteBuffer buffer) {
        this.typeId = buffer.getInt();
        this.level = buffer.getShort();
        this.count = buffer.getShort();
        // A negative count means no name, the counterpart of write's -1; a count of 0 gives an
        // empty name, not null.
        final short length = buffer.getShort();
        if (length < 0) {
            this.name = null;
        } else {
            final byte[] bytes = new byte[length];
            buffer.get(bytes);
            this.name = StringCodec.decode(bytes);
        }
        return true;
    }

    /**
     * Reads a record of the given format; every format so far has today's layout.
     */
    public boolean read(final ByteBuffer buffer, final int version) {
        // The version is taken but not read, so every version goes through the one layout above.
        return this.read(buffer);
    }

    public boolean write(final ByteBuffer buffer) {
        buffer.putInt(this.typeId);
        buffer.putShort(this.level);
        buffer.putShort(this.count);
        // Null is written as -1 so read can tell it apart from an empty name, written as count 0.
        if (this.name == null) {
            buffer.putShort((short) -1);
        } else {
            final byte[] bytes = StringCodec.encode(this.name);
            buffer.putShort((short) bytes.length);
            buffer.put(bytes);
        }
        return true;
    }

    /**
     * Back to the values of a fresh object; a cleared record writes as 10 bytes with -1 for the
     * name.
     */
    public void clear() {
        this.typeId = 0;
        this.level = 0;
        this.count = 0;
        this.name = null;
    }

    public int size() {
        // 10 fixed bytes plus the encoded name; e.g. a name of 3 encoded bytes gives 4 + 2 + 2 + 2
        // + 3 = 13. The name is encoded here apart from write.
        return 4 + 2 + 2 + 2 + (this.name == null ? 0 : StringCodec.encode(this.name).length);
    }

    public final void appendTo(final StringBuilder sb, final String shift) {
        sb.append(shift).append("typeId=").append(this.typeId).append('\n');
        sb.append(shift).append("level=").append(this.level).append('\n');
        sb.append(shift).append("count=").append(this.count).append('\n');
        sb.append(shift).append("name=").append(this.name).append('\n');
    }
}
