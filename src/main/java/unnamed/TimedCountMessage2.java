/*
 * Outgoing packet that carries a timestamp and a count. Both are encoded big-endian into 12 bytes
 * and wrapped by buildMessage with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimedCountMessage2 extends Packet {
    private final long timestamp;
    private final int count;

    public TimedCountMessage2(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public byte[] encode() {
        // 8 bytes for the long plus 4 for the int.
        ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.putLong(timestamp);
        buffer.putInt(count);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return 15711;
    }

}
