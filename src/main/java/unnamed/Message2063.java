/*
 * Receive-only message 2063 holding one long, read in big-endian order from the first eight bytes
 * of the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message2063 extends ReceiveOnlyMessage {
    private long value;

    @Override
    public boolean decode(final byte[] buffer) {
        this.value = ByteBuffer.wrap(buffer).getLong();
        return true;
    }

    @Override
    public int getId() {
        return 2063;
    }

    public long getValue() {
        return this.value;
    }
}
