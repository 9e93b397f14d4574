/*
 * Holds one nation id that is serialized as a single int. The read, write and decode methods move
 * that int through a ByteBuffer, and clear resets it to -1.
 */
package unnamed;

import java.nio.ByteBuffer;

public class OffendedNationData implements BufferDecoder {
    /**
     * -1 is the value both at construction and after clear.
     */
    public int offendedNationId = -1;
    /**
     * Equals the 4 bytes of the one int that write emits.
     */
    public static final int SERIALIZED_SIZE = 4;

    @Override
    public boolean write(final ByteBuffer buffer) {
        buffer.putInt(this.offendedNationId);
        return true;
    }

    @Override
    public boolean read(final ByteBuffer buffer) {
        this.offendedNationId = buffer.getInt();
        return true;
    }

    @Override
    public void clear() {
        this.offendedNationId = -1;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is ignored, so every version reads the same 4-byte layout.
        return this.read(buffer);
    }

    @Override
    public int getSize() {
        return SERIALIZED_SIZE;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // An empty prefix gives a single line, for example "offendedNationId=-1" plus a newline.
        this.appendTo(sb, "");
        return sb.toString();
    }

    public final void appendTo(final StringBuilder sb, final String pref) {
        sb.append(pref).append("offendedNationId").append('=').append(this.offendedNationId).append('\n');
    }
}
