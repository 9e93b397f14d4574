/*
 * Receive-only message pairing an item id with an experience value.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15990 extends ReceiveOnlyMessage {
    private long itemId;
    private long xp;

    @Override
    public boolean decode(byte[] m) {
        // Reads two big-endian longs, so the payload needs 16 bytes.
        final ByteBuffer buff = ByteBuffer.wrap(m);
        this.itemId = buff.getLong();
        this.xp = buff.getLong();
        return true;
    }

    public long getItemId() {
        return this.itemId;
    }

    public long getXp() {
        return this.xp;
    }

    @Override
    public int getId() {
        return 15990;
    }

    /**
     * Renders both fields, for example ItemXpChangeMessage{m_itemId=7, m_xp=120}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ItemXpChangeMessage");
        sb.append("{m_itemId=").append(this.itemId);
        sb.append(", m_xp=").append(this.xp);
        sb.append('}');
        return sb.toString();
    }
}
