/*
 * Receive-only message with id 6004. decode reads a big-endian 25-byte payload: an 8-byte sequence
 * id, a 1-byte flags field, then 8-byte elapsed time and duration.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message6004 extends ReceiveOnlyMessage {

    public Message6004() {
    }

    private long sequenceId;

    private long elapsedTime;
    private long duration;

    private byte flags;

    @Override
    public boolean decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // The read order differs from the field declaration order. A payload shorter than 25 bytes
        // makes ByteBuffer throw BufferUnderflowException.
        sequenceId = buffer.getLong();
        flags = buffer.get();
        elapsedTime = buffer.getLong();
        duration = buffer.getLong();
        return true;
    }

    @Override
    public int getId() {
        return 6004;
    }

    public long getSequenceId() {
        return sequenceId;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public byte getFlags() {
        return flags;
    }

    public long getDuration() {
        return duration;
    }
}
