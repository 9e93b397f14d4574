/*
 * A request that sends a single item set id.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MergeIntoItemSetRequestMessage extends Packet {

    private short m_itemSetId;

    @Override
    public byte[] encode() {
        // Two bytes hold the short id, big-endian by ByteBuffer's default, and buildPacket then
        // wraps them with type byte 3.
        final ByteBuffer buf = ByteBuffer.allocate(2);
        
        buf.putShort(m_itemSetId);

        return buildPacket((byte) 3,buf.array());
    }

    @Override
    public int getId() {
        return 5249;
    }

    public void setItemSetId(short itemSetId) {
        this.m_itemSetId = itemSetId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MergeIntoItemSetRequestMessage");
        sb.append("{m_itemSetId=").append(m_itemSetId);
        sb.append('}');
        return sb.toString();
    }
}
