/*
 * Receive-only message with id 15992 whose body holds two big-endian longs, first the item id and
 * then a data value; toString prints both.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ItemBindMessage extends ReceiveOnlyMessage {

    private long m_itemId;
    private long m_data;

    @Override
    public boolean decode(byte[] rawData) {
        // Needs at least 16 bytes, or getLong throws BufferUnderflowException, because decode
        // never returns false. Any extra bytes are ignored.
        ByteBuffer buff = ByteBuffer.wrap(rawData);
        m_itemId = buff.getLong();
        m_data = buff.getLong();
        return true;
    }

    @Override
    public int getId() {
        return 15992;
    }

    public long getItemId() {
        return m_itemId;
    }

    public long getData() {
        return m_data;
    }

    @Override
    public String toString() {
        return "ItemBindMessage{" +
                "m_itemId=" + m_itemId +
                ", m_data=" + m_data +
                '}';
    }

}
