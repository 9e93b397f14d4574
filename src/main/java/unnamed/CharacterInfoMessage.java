/*
 * Builds an outgoing character packet. Setters fill the fields, then encode writes them in a fixed
 * order and hands the payload to the inherited build with type byte 2. The payload starts with 18
 * fixed bytes: an 8-byte timestamp, eight single bytes and a 2-byte count. A name prefixed by its
 * length follows.
 */
package unnamed;

public class CharacterInfoMessage extends Packet {
    private long m_timestamp;
    private byte m_mode;
    private byte m_level;
    private byte m_rank;
    private byte m_slotA;
    private byte m_slotB;
    private byte m_slotC;
    private byte m_flagX;
    private byte m_flagY;
    private short m_count;
    private String m_name;

    @Override
    public byte[] encode() {
        ByteArrayBuilder writer = new ByteArrayBuilder();
        writer.writeLong(m_timestamp);
        writer.writeByte(m_mode);
        writer.writeByte(m_level);
        writer.writeByte(m_rank);
        writer.writeByte(m_slotA);
        writer.writeByte(m_slotB);
        writer.writeByte(m_slotC);
        writer.writeByte(m_flagX);
        writer.writeByte(m_flagY);
        writer.writeShort(m_count);
        // The name's byte length sets the size of the variable tail, so a 5-byte name gives a
        // payload of 18 + 1 + 5 = 24 bytes.
        byte[] data = StringCodec.toBytes(m_name);
        // Only the low 8 bits of the name's byte length are kept in this prefix.
        writer.writeByte((byte) data.length);
        writer.writeBytes(data);
        return build((byte) 2, writer.toArray());
    }

    @Override
    public int getId() {
        return 2053;
    }

    public void setTimestamp(long m_timestamp) {
        this.m_timestamp = m_timestamp;
    }

    public void setMode(byte m_mode) {
        this.m_mode = m_mode;
    }

    public void setLevel(byte m_level) {
        this.m_level = m_level;
    }

    public void setRank(byte m_rank) {
        this.m_rank = m_rank;
    }

    public void setSlotA(byte m_slotA) {
        this.m_slotA = m_slotA;
    }

    public void setSlotB(byte m_slotB) {
        this.m_slotB = m_slotB;
    }

    public void setSlotC(byte m_slotC) {
        this.m_slotC = m_slotC;
    }

    public void setFlagX(byte m_flagX) {
        this.m_flagX = m_flagX;
    }

    public void setFlagY(byte m_flagY) {
        this.m_flagY = m_flagY;
    }

    public void setCount(short m_count) {
        this.m_count = m_count;
    }

    public void setName(String m_name) {
        this.m_name = m_name;
    }
}
