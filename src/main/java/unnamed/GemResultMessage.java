/*
 * Decodes a received payload of an 8-byte item id followed by a one-byte index, read in
 * ByteBuffer's default big-endian order.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GemResultMessage extends ReceiveOnlyMessage
{
    private long itemId;
    private byte index;

    @Override
    public boolean decode(byte[] buf)
    {
        // A buffer shorter than 9 bytes makes ByteBuffer throw BufferUnderflowException, and any
        // bytes after the ninth are ignored.
        final ByteBuffer nio_buffer = ByteBuffer.wrap(buf);
        itemId = nio_buffer.getLong();
        index = nio_buffer.get();
        return true;
    }
    
    public long getItemId()
    {
        return itemId;
    }
    
    public byte getIndex()
    {
        return index;
    }

    @Override
    public int getId()
    {
        return 13103;
    }

    @Override
    public String toString()
    {
        return "GemResultMessage{" +
                "m_gemmedItemId" + itemId +
                ", m_index=" + index +
                '}';
    }
}
