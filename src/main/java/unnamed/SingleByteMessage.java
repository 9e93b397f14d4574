/*
 * Decodes a receive-only message, id 7998, whose payload is one byte taken from the start of the
 * data.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SingleByteMessage extends ReceiveOnlyMessage {
    private byte value;

    @Override
    public boolean decode(byte[] data) {
        // Extra bytes are ignored; empty data throws.
        value = ByteBuffer.wrap(data).get();
        return true;
    }

    public byte getValue() {
        return value;
    }

    @Override
    public int getId() {
        return 7998;
    }
}
