/*
 * Holds a single int counter and encodes it as a fixed four-byte value in a ByteBuffer. decode
 * just reads it and ignores the option flags, and toString formats it through appendTo.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CounterState implements BufferDecoder {

    public int counter = 0;

    @Override
    public boolean writeTo(ByteBuffer buf) {
        // putInt writes four bytes in the buffer's byte order and advances its position. A buffer
        // with fewer than four bytes remaining throws BufferOverflowException.
        buf.putInt(counter);
        return true;
    }

    @Override
    public boolean readFrom(ByteBuffer buf) {
        counter = buf.getInt();
        return true;
    }

    @Override
    public void clear() {
        counter = 0;
    }

    @Override
    public boolean decode(ByteBuffer stream, int optionFlags) {
        return readFrom(stream);
    }

    /**
     * Equals the four bytes that putInt and getInt move, so getEncodedSize stays in step with
     * writeTo and readFrom.
     */
    public static final int BYTES = 4;

    @Override
    public int getEncodedSize() {
        return BYTES;
    }


    /* ========================================
     * String utilities
     * ========================================
     */
    @Override
    public final String toString() {
        final StringBuilder buf = new StringBuilder();
        appendTo(buf, "");
        return buf.toString();
    }

    public final void appendTo(final StringBuilder buf, final String indent) {
        // Each call adds one line: an indent of two spaces and a counter of 7 give "  counter=7"
        // followed by a newline.
        buf.append(indent).append("counter=").append(counter).append('\n');
    }

}
