/*
 * Receive-only message 504 holding a flag byte and an int result decoded from its payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message504 extends ReceiveOnlyMessage {
    private byte flag;
    private int result;

    @Override
    public boolean decode(final byte[] buffer) {
        // Reads one byte, then a big-endian int: 5 bytes. Shorter input throws
        // BufferUnderflowException, and extra bytes are ignored.
        final ByteBuffer payload = ByteBuffer.wrap(buffer);
        this.flag = payload.get();
        this.result = payload.getInt();
        return true;
    }

    public byte getFlag() {
        return this.flag;
    }

    public int getResult() {
        return this.result;
    }

    @Override
    public int getId() {
        return 504;
    }
}
