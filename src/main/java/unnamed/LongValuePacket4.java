/*
 * Encodes one long as a packet: 8 bytes in ByteBuffer's default big-endian order, wrapped by pack
 * with tag byte 3, under id 13011.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongValuePacket4 extends Packet {
    private long value;

    public LongValuePacket4() {
    }

    @Override
    public byte[] encode() {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(this.value);
        return pack((byte) 3, buffer.array());
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public int getId() {
        return 13011;
    }
}
