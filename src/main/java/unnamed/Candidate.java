/*
 * Serialises one candidate, on top of the fields it takes from CandidateBase, into a ByteBuffer:
 * writeTo emits the id, three length-prefixed strings, fixed-width numbers and the EntityData
 * payload. read consumes the same sequence from the buffer's current position, and byteSize
 * predicts how many bytes writeTo adds. The compact form writes rank as zero, so it has the same
 * size as the full form.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * BuildableElement with a tag, rank and enabled flag, and a binary form read back by read. A field's order
 * in writeTo must match its order in read.
 */
public class Candidate extends CandidateBase {
    private final String tag;
    private short rank = 0;
    private boolean enabled = false;

    /**
     * Bundles the ten trailing type and status values into a new EntityData and passes it to the
     * superclass along with the shared fields.
     */
    public Candidate(long id, String name, String tag, short rank, short channel, byte marker, boolean enabled,
                     long timestamp, String description, int priority, float weight, byte type, byte status,
                     byte attribute, byte pri, byte severity, byte cat, byte classification,
                     int extra1, int extra2, int extra3) {
        super(id, name, channel, marker, timestamp, description, priority, weight,
                new EntityData(type, status, attribute, pri, severity, cat, classification, extra1, extra2, extra3));
        this.tag = tag;
        this.rank = rank;
        this.enabled = enabled;
    }

    public Candidate(long id, String name, String tag, short rank, short channel, byte marker, boolean enabled,
                     long timestamp, String description, int priority, float weight, EntityData entityData) {
        super(id, name, channel, marker, timestamp, description, priority, weight, entityData);
        this.tag = tag;
        this.rank = rank;
        this.enabled = enabled;
    }

    public String getTag() {
        return tag;
    }

    public short getRank() {
        return rank;
    }

    public void setRank(short rank) {
        this.rank = rank;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "{Candidate " + id + ' ' + m_name + '}';
    }

    public void writeCompact(ByteBuffer buffer) {
        writeTo(buffer, false);
    }

    public void writeFull(ByteBuffer buffer) {
        writeTo(buffer, true);
    }

    /**
     * String lengths are written as shorts, so each encoded string must fit in 32767 bytes for
     * read to build a non-negative array of that size.
     */
    public void writeTo(ByteBuffer buffer, boolean full) {
        buffer.putLong(id);
        byte[] nameBytes = StringCodec.encode(m_name);
        buffer.putShort((short) nameBytes.length);
        buffer.put(nameBytes);
        byte[] tagBytes = StringCodec.encode(this.tag);
        buffer.putShort((short) tagBytes.length);
        buffer.put(tagBytes);
        // The compact form writes 0 here, so a reader gets rank 0 back while every other field,
        // and the byte count, stays the same.
        buffer.putShort(full ? this.rank : 0);
        buffer.putShort(channel);
        buffer.put(marker);
        // read turns only the byte 1 back into true, so the 1 or 0 written here round-trips.
        buffer.put((byte) (this.enabled ? 1 : 0));
        buffer.putLong(timestamp);
        byte[] descBytes = StringCodec.encode(getDescription());
        buffer.putShort((short) descBytes.length);
        buffer.put(descBytes);
        buffer.putInt(priority);
        buffer.putFloat(weight);
        payload.writeTo(buffer);
    }

    public static Candidate read(ByteBuffer buffer) {
        long id = buffer.getLong();
        byte[] nameBytes = new byte[buffer.getShort()];
        buffer.get(nameBytes);
        byte[] tagBytes = new byte[buffer.getShort()];
        buffer.get(tagBytes);
        short rank = buffer.getShort();
        short channel = buffer.getShort();
        byte marker = buffer.get();
        boolean enabled = buffer.get() == 1;
        long timestamp = buffer.getLong();
        byte[] descBytes = new byte[buffer.getShort()];
        buffer.get(descBytes);
        int priority = buffer.getInt();
        float weight = buffer.getFloat();
        // Arguments are evaluated left to right, so EntityData.read consumes the buffer only after
        // weight, matching the order of writeTo.
        return new Candidate(id, StringCodec.decode(nameBytes), StringCodec.decode(tagBytes),
                rank, channel, marker, enabled, timestamp, StringCodec.decode(descBytes),
                priority, weight, EntityData.read(buffer));
    }

    /**
     * The fixed part is 36 bytes: the 10 covers the 8-byte id and the name's 2-byte length, then
     * two more length prefixes, 8 timestamp, 2 rank, 2 channel, 1 marker, 1 enabled, 4 priority
     * and 4 weight; with name, tag and description encoding to 3, 2 and 5 bytes the result is 46
     * plus payload.byteSize().
     */
    public int byteSize() {
        byte[] tagBytes = StringCodec.encode(getTag());
        byte[] nameBytes = StringCodec.encode(getName());
        byte[] descBytes = StringCodec.encode(getDescription());
        return 10 + nameBytes.length + 2 + tagBytes.length + 2 + descBytes.length + 8 + 2 + 2 + 1 + 1 + 4 + 4 + payload.byteSize();
    }
}
