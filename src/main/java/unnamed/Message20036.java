/*
 * Receive-only message 20036 holding a slot and a timestamp decoded from its payload. onEnter sets
 * both to 0 and onExit sets both to -1.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message20036 extends ReceiveOnlyMessage {
    private int slot;
    private long timestamp;

    @Override
    public void onExit() {
        super.onExit();
        this.slot = -1;
        this.timestamp = -1L;
    }

    @Override
    public void onEnter() {
        super.onEnter();
        this.slot = 0;
        this.timestamp = 0L;
    }

    @Override
    public boolean decode(final byte[] buffer) {
        // Reads a big-endian int, then a long: 12 bytes. Shorter input throws
        // BufferUnderflowException, and extra bytes are ignored.
        final ByteBuffer payload = ByteBuffer.wrap(buffer);
        this.slot = payload.getInt();
        this.timestamp = payload.getLong();
        return true;
    }

    @Override
    public int getId() {
        return 20036;
    }

    public int getSlot() {
        return this.slot;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
