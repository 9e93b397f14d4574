/*
 * Fixed 8-byte section holding one long timestamp, written and read with ByteBuffer
 * putLong/getLong at the buffer's current position. decode ignores its version argument and simply
 * reads. clear zeroes the value, and toString prints it as a single "timestampValue=" line.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FirstSection implements BufferDecoder {
    public long timestampValue = 0;

    public static final int BYTES = 8;

    public FirstSection() {
    }

    @Override
    public boolean write(ByteBuffer buffer) {
        buffer.putLong(this.timestampValue);
        return true;
    }

    @Override
    public boolean read(ByteBuffer buffer) {
        // getLong throws BufferUnderflowException when fewer than 8 bytes remain; otherwise the
        // read always reports success.
        this.timestampValue = buffer.getLong();
        return true;
    }

    @Override
    public void clear() {
        this.timestampValue = 0;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int i) {
        return this.read(buffer);
    }

    @Override
    public int size() {
        return BYTES;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        this.appendTo(builder, "");
        return builder.toString();
    }

    public final void appendTo(StringBuilder builder, String spacer) {
        builder.append(spacer).append("timestampValue=").append(this.timestampValue).append('\n');
    }
}
