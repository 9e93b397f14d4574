/*
 * Receive-only message with id 13106 whose first payload byte is read as a success flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message13106 extends ReceiveOnlyMessage {
    private boolean m_success;

    @Override
    public boolean decode(final byte[] content) {
        // Any nonzero byte means success; an empty payload makes get throw
        // BufferUnderflowException.
        this.m_success = (ByteBuffer.wrap(content).get() != 0);
        return true;
    }

    public boolean isSuccess() {
        return this.m_success;
    }

    @Override
    public int getId() {
        return 13106;
    }

    @Override
    public String toString() {
        return "GemMergedResultMessage{m_success=" + this.m_success + '}';
    }
}
