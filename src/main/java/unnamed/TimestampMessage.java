/*
 * Packet carrying one timestamp, encoded as eight bytes and wrapped with type byte 6; its id is
 * 569.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimestampMessage extends Packet {
    long m_timestamp;

    public TimestampMessage() {

    }

    public void setTimestamp(long aTimestamp) {
        m_timestamp = aTimestamp;
    }

    @Override
    public byte[] encode() {
        // ByteBuffer defaults to big-endian order, so the long is written most significant byte
        // first into exactly eight bytes.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(m_timestamp);
        return wrap((byte) 6, buffer.array());
    }

    @Override
    public int getId() {
        return 569;
    }
}
