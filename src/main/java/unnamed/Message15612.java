/*
 * Decodes message 15612 as a big-endian int index followed by a long timestamp, twelve bytes read
 * from the start of the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15612 extends ReceiveOnlyMessage {
    private int index;
    private long timestamp;

    @Override
    public boolean decode(byte[] a_Buffer) {
        final ByteBuffer buffer = ByteBuffer.wrap(a_Buffer);
        this.index = buffer.getInt();
        this.timestamp = buffer.getLong();
        // Reports success whatever the input; a buffer shorter than twelve bytes makes ByteBuffer
        // throw BufferUnderflowException first.
        return true;
    }

    @Override
    public int getId() {
        return 15612;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getIndex() {
        return this.index;
    }
}
