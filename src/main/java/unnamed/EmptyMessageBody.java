/*
 * A message body with type code 5 and no payload. Reading and writing consume nothing and report
 * success, its size is 0, and clear has nothing to reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptyMessageBody extends PolymorphicElement implements BufferDecoder {
    public static final byte TYPE_CODE = 5;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public byte getTypeId() {
        return TYPE_CODE;
    }

    @Override
    public boolean readBody(ByteBuffer buffer) {
        return true;
    }


    @Override
    public boolean writeBody(ByteBuffer buffer) {
        return true;
    }

    @Override
    public void clear() {
    }

    /**
     * Decoding ignores the buffer and ref and returns true through writeBody.
     */
    @Override
    public boolean decode(final ByteBuffer buffer, final int ref) {
        return this.writeBody(buffer);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public final String toString() {
        // appendTo adds nothing, so toString always yields an empty string.
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }

    @Override
    public final void appendTo(final StringBuilder sb, final String tab) {
    }
}
