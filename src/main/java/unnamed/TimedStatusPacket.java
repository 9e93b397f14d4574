/*
 * Decodes packet 4110 from a fixed 14-byte big-endian layout: int count, long timestamp, short
 * flags.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimedStatusPacket extends ReceiveOnlyMessage
{
    private long timestamp;
    private int count;
    private short flags;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Fields are read in wire order; data shorter than 14 bytes throws
        // BufferUnderflowException.
        this.count = buffer.getInt();
        this.timestamp = buffer.getLong();
        this.flags = buffer.getShort();
        return true;
    }

    @Override
    public int getId() {
        return 4110;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getCount() {
        return this.count;
    }

    public short getFlags() {
        return this.flags;
    }
}
