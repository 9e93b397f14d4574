/*
 * Encodes two longs as a 16 byte payload, high first, and hands it to buildMessage with type byte
 * 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongPairMessage extends Packet {
    private final long high;
    private final long low;

    public LongPairMessage(long lhs, long rhs) {
        this.high = lhs;
        this.low = rhs;
    }

    @Override
    public byte[] encode() {
        // 16 bytes holds two 8 byte longs, and ByteBuffer writes big-endian by default.
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putLong(this.high);
        buffer.putLong(this.low);

        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        // Fixed identifier of this packet type.
        return 15725;
    }

}
