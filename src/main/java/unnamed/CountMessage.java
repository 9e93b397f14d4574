/*
 * Decodes a message body that carries only a count, read as a 4-byte big-endian int.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CountMessage extends ReceiveOnlyMessage {
    private int count;

    @Override
    public boolean decode(byte[] content) {
        final ByteBuffer buf = ByteBuffer.wrap(content);

        // Content shorter than four bytes makes getInt throw BufferUnderflowException; extra bytes
        // are ignored.
        count = buf.getInt();
        return true;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int getId() {
        return 0x4E80;
    }
}
