/*
 * Decodes a received message with id 11106 into a timestamp and a list of shorts, read big-endian
 * from the byte array because ByteBuffer.wrap defaults to that order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ShortListPacket extends ReceiveOnlyMessage {

    private ShortList shorts = new ShortList();
    private long timestamp;

    // Layout: long timestamp, byte count, then count shorts.
    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        this.timestamp = buffer.getLong();
        // Masking with 0xFF reads the count as unsigned, from 0 to 255; a byte of 0xFF gives 255
        // rather than -1.
        int size = buffer.get() & 0xFF;
        for (int i = 0; i < size; ++i) {
            this.shorts.add(buffer.getShort());
        }
        return true;
    }

    @Override
    public int getId() {
        return 11106;
    }

    public ShortList getShorts() {
        return this.shorts;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
