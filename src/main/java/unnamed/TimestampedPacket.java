/*
 * A packet that carries a timestamp and flags and encodes them as a 10-byte big-endian body, an
 * 8-byte long then a 2-byte short, framed with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TimestampedPacket extends Packet
{
    /**
     * Stays -1 until setTimestamp is called, and is encoded as -1 if it never is.
     */
    private long timestamp = -1L;
    private short flags;

    public void setTimestamp(final long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public byte[] encode()
    {
        final ByteBuffer byteBuffer = ByteBuffer.allocate(10);
        byteBuffer.putLong(timestamp);
        byteBuffer.putShort(flags);
        return buildFrame((byte) 3, byteBuffer.array());
    }

    @Override
    public int getId()
    {
        return 15265;
    }

    public void setFlags(final short s)
    {
        this.flags = s;
    }
}
