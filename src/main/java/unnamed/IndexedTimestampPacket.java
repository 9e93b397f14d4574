/*
 * Decodes a received message made of an int index followed by a long timestamp, 12 bytes in
 * big-endian order, and reports it under id 0x3cf4.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IndexedTimestampPacket extends ReceiveOnlyMessage {
    private int index;
    private long timestamp;

    @Override
    public boolean decode(byte[] buffer) {
        final ByteBuffer bb = ByteBuffer.wrap(buffer);
        index = bb.getInt();
        timestamp = bb.getLong();

        return true;
    }

    @Override
    public int getId() {
        return 0x3cf4;
    }

    public int getIndex() {
        return index;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
