/*
 * Decodes a received message with id 0x240: one status byte followed by start and end times as
 * big-endian longs, 17 bytes in all.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message576 extends ReceiveOnlyMessage {
    private byte status;
    private long startTime;
    private long endTime;

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);

        // With fewer than 17 bytes a get throws BufferUnderflowException rather than returning
        // false.
        status = buffer.get();
        startTime = buffer.getLong();
        endTime = buffer.getLong();

        return true;
    }

    public byte getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public int getId() {
        return 0x240;
    }
}
