/*
 * Outgoing packet with id 581 that encodes a timestamp followed by a flag byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongValuePacket3 extends Packet {
    private long timestamp;
    private byte flags;

    public static final byte TYPE_DEFAULT = 0;
    public static final byte TYPE_EXTENDED = 1;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    @Override
    public byte[] encode() {
        // Nine bytes: eight for the long and one for the flags, in ByteBuffer's default big-endian
        // order.
        ByteBuffer buffer = ByteBuffer.allocate(9);
        buffer.putLong(timestamp);
        buffer.put(flags);

        // The whole backing array goes to buildPacket together with the type byte 6.
        return buildPacket((byte) 6, buffer.array());
    }

    @Override
    public int getId() {
        return 581;
    }
}
