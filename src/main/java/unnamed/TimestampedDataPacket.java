/*
 * Message with id 8044 that decodes, in order, a base value, a long timestamp and a byte payload
 * whose length is given first.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TimestampedDataPacket extends BufferedIntMessage
{

    private long timestamp;
    private byte[] data;

    @Override
    public boolean decode(byte[] buffer)
    {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        this.readValue(byteBuffer);
        this.timestamp = byteBuffer.getLong();
        // The payload length is a signed short read just before the bytes; for example, 5 gives a
        // 5-byte array that the buffer must then fill.
        this.data = new byte[byteBuffer.getShort()];
        byteBuffer.get(this.data);
        return true;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public byte[] getData()
    {
        return this.data;
    }

    @Override
    public int getId()
    {
        return 8044;
    }
}
