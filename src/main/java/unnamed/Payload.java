/*
 * Receive-only message, id 20002, decoded as a big-endian long timestamp, a short length, then
 * that many payload bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Payload extends ReceiveOnlyMessage
{
    private long timestamp;
    private byte[] payload;
    
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    public void setPayload(byte[] payload)
    {
        this.payload = payload;
    }
    
    public long getTimestamp()
    {
        return timestamp;
    }
    
    public byte[] getPayload()
    {
        return payload;
    }

    @Override
    public boolean decode(byte[] data)
    {
        // A null array is rejected before wrapping.
        if (data == null)
        {
            return false;
        }
        return read(ByteBuffer.wrap(data));
    }

    /**
     * Reads the timestamp and the sized payload from the buffer's position.
     */
    public boolean read(ByteBuffer buffer)
    {
    	boolean ret = true;
        // At least ten bytes are needed: eight for the long, two for the length.
        if (buffer.remaining() < Long.BYTES + Short.BYTES)
        {
            return false;
        }
        this.timestamp = buffer.getLong();
        short size = buffer.getShort();
        // Example: a 12-byte buffer with length 2 succeeds; length 3 fails. On failure here,
        // timestamp is already overwritten.
        if (size < 0 || size > buffer.remaining())
        {
            return false;
        }
        this.payload = new byte[size];
        buffer.get(payload);
        return ret;
    }
    
    @Override
    public int getId()
    {
        return 20002;
    }
    
}
