/*
 * Receive-only message that decodes two integers from its payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15308 extends ReceiveOnlyMessage {
    private int first;
    private int second;

    @Override
    public boolean decode(byte[] m) {
        // ByteBuffer reads big-endian by default; the payload needs at least 8 bytes, or decode
        // throws BufferUnderflowException.
        final ByteBuffer buff = ByteBuffer.wrap(m);
        this.first = buff.getInt();
        this.second = buff.getInt();
        return true;
    }

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    @Override
    public int getId() {
        return 15308;
    }
}
