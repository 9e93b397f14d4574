package unnamed;

import java.nio.ByteBuffer;

/**
 * Message with id 4300 carrying a gem type and a timestamp.
 *
 */
public class GemEffectPacket extends SequencedPayloadMessage implements GemEffectData {
    private byte gemType;
    private long timestamp;

    @Override
    public boolean decode(byte[] msg) {
        // The layout is one gem type byte, then an 8-byte big-endian timestamp, then the sequenced
        // payload.
        ByteBuffer buffer = ByteBuffer.wrap(msg);
        gemType = buffer.get();
        timestamp = buffer.getLong();

        // Parse remaining message data
        readFrom(buffer);
        // Always reports success; a short buffer throws instead of returning false.
        return true;
    }

    @Override
    public int getId() {
        return 4300;
    }

    @Override
    public byte getGemType() {
        return this.gemType;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
