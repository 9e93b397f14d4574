/*
 * Serializes and deserializes a record that adds a slot, a second flag word and a priority mode to
 * the base entry fields. writeTo, read and computeSize share one field order: id, length-prefixed
 * name, flags, kind, timestamp, length-prefixed description, owner, slot, flags2, mode ordinal.
 * Changing one of them means changing all three.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class ItemRecord2 extends EntryBase implements CreatureEntity {

    private final int slot;
    private final short flags2;
    private final Priority mode;

    public ItemRecord2(long recordId, String m_name, short flags, byte kind, long timestamp, String description, EntityData owner, int slot, short flags2, Priority mode) {
        super(recordId, m_name, flags, kind, timestamp, description, owner);
        this.slot = slot;
        this.flags2 = flags2;
        this.mode = mode;
    }

    public void writeTo(ByteBuffer buffer) {
        buffer.putLong(recordId);
        byte[] c = StringCodec.toBytes(m_name);
        buffer.putShort((short) c.length);
        buffer.put(c);
        buffer.putShort(flags);
        buffer.put(kind);
        buffer.putLong(timestamp);
        byte[] c2 = StringCodec.toBytes(description);
        buffer.putShort((short) c2.length);
        buffer.put(c2);
        owner.writeTo(buffer);
        buffer.putInt(slot);
        buffer.putShort(flags2);
        // The mode is written as its enum ordinal in four bytes, so reordering the Priority
        // constants changes what the bytes mean.
        buffer.putInt(mode.ordinal());
    }

    public static ItemRecord2 read(ByteBuffer buffer) {
        long recordId = buffer.getLong();
        byte[] m_name_bytes = readBytes(buffer);
        short flags = buffer.getShort();
        byte kind = buffer.get();
        long timestamp = buffer.getLong();
        byte[] description_bytes = readBytes(buffer);
        EntityData owner = EntityData.read(buffer);
        int slot = buffer.getInt();
        short flags2 = buffer.getShort();
        int modeOrdinal = buffer.getInt();
        Priority[] modes = Priority.values();
        // An ordinal outside the enum's range is rejected with an exception instead of indexing
        // past the values array.
        if (modeOrdinal < 0 || modeOrdinal >= modes.length) {
            throw new IllegalArgumentException("Invalid mode ordinal: " + modeOrdinal);
        }
        Priority mode = modes[modeOrdinal];
        String m_name = StringCodec.fromBytes(m_name_bytes);
        String description = StringCodec.fromBytes(description_bytes);
        return new ItemRecord2(recordId, m_name, flags, kind, timestamp, description, owner, slot, flags2, mode);
    }

    private static byte[] readBytes(ByteBuffer buffer) {
        // Strings carry a signed 16-bit length prefix. A negative length, or one larger than the
        // bytes left, throws before any array is allocated.
        short size = buffer.getShort();
        if (size < 0 || size > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[size];
        buffer.get(bytes);
        return bytes;
    }

    public int computeSize() {
        byte[] c = StringCodec.toBytes(m_name);
        byte[] c2 = StringCodec.toBytes(description);

        // Mirrors writeTo byte for byte: 33 fixed bytes, plus both encoded string lengths, plus
        // the owner's size. For example, a 3-byte name and a 5-byte description give 41 plus the
        // owner size.
        return 8 + 2 +
                c.length +
                2 +
                1 +
                8 +
                2 +
                c2.length +
                owner.serializedSize() +
                4 +
                2 +
                4;
    }

    @Override
    public int getSlot() {
        return slot;
    }

    public short getFlags2() {
        return flags2;
    }

    public Priority getMode() {
        return mode;
    }

    /** The guild of the character: the record's description string. */
    public String getGuildName() {
        return description;
    }
}
