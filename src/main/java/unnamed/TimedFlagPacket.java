/*
 * Outgoing message with id 10113 carrying a timestamp and a boolean flag. It is framed by
 * buildMessage with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class TimedFlagPacket extends Packet
{
    protected static final Logger logger;
    private long timestamp;
    private boolean flag;

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFlag(final boolean flag) {
        this.flag = flag;
    }

    @Override
    public byte[] encode() {
        // 9 bytes: an 8-byte big-endian long, then one byte that is 1 for true and 0 for false.
        final ByteBuffer buffer = ByteBuffer.allocate(9);
        buffer.putLong(this.timestamp);
        buffer.put((byte)(this.flag ? 1 : 0));
        return this.buildMessage((byte)3, buffer.array());
    }

    @Override
    public int getId() {
        return 10113;
    }

    static {
        logger = Logger.getLogger(TimedFlagPacket.class);
    }
}
