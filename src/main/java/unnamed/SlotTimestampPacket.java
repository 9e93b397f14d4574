/*
 * Outgoing packet 4167 that carries a slot number and a timestamp.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SlotTimestampPacket extends Packet {
    private int slot;
    private long timestamp;

    public SlotTimestampPacket(int slot, long timestamp) {
        this.slot = slot;
        this.timestamp = timestamp;
    }

    @Override
    public byte[] encode() {
        // Allocates 12 bytes: a 4-byte int slot followed by an 8-byte long timestamp, big-endian
        // as is ByteBuffer's default.
        ByteBuffer buffer = ByteBuffer.allocate(12);
        buffer.putInt(slot);
        buffer.putLong(timestamp);
        return addHeader((byte)0x03, buffer.array());
    }

    @Override
    public int getId() {
        return 4167;
    }
}
