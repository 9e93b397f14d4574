/*
 * Holds one family id and serializes it as a single four-byte int in a ByteBuffer. Reading,
 * writing and decoding all return true, and clear resets the id to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FamilyIdData implements BufferDecoder {
    public int familyId = 0;
    /**
     * Equals the size of the single putInt done by writeTo.
     */
    public static final int SIZE_BYTES = 4;

    @Override
    public boolean writeTo(final ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.familyId);
        return true;
    }

    @Override
    public boolean readFrom(final ByteBuffer byteBuffer) {
        this.familyId = byteBuffer.getInt();
        return true;
    }

    @Override
    public void clear() {
        this.familyId = 0;
    }

    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int mergedSize) {
        // mergedSize is ignored, so decoding is the same fixed four-byte read as readFrom.
        return this.readFrom(byteBuffer);
    }

    @Override
    public int getSerializedSize() {
        return SIZE_BYTES;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        this.appendTo(stringBuilder, "");
        return stringBuilder.toString();
    }

    public final void appendTo(final StringBuilder sb, final String pad) {
        sb.append(pad).append("familyId=").append(this.familyId).append('\n');
    }
}
