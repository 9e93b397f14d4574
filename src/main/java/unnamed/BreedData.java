/*
 * Holds a fixed 4-byte record of a breed id and a count, written and read as two shorts in the
 * buffer's own byte order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BreedData
implements BufferDecoder {
    public short breedId = 0;
    public short count = 0;
    // serialized size in bytes: two shorts
    public static final int SIZE = 4;

    @Override
    public boolean writeTo(ByteBuffer buffer) {
        buffer.putShort(this.breedId);
        buffer.putShort(this.count);
        return true;
    }

    @Override
    public boolean readFrom(ByteBuffer buffer) {
        this.breedId = buffer.getShort();
        this.count = buffer.getShort();
        return true;
    }

    @Override
    public void clear() {
        this.breedId = (short)0;
        this.count = (short)0;
    }

    @Override
    public boolean decode(ByteBuffer buffer, int size) {
        // The size argument is ignored, and exactly SIZE bytes are always consumed.
        return this.readFrom(buffer);
    }

    @Override
    public int getSize() {
        return SIZE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        this.appendFields(builder, "");
        return builder.toString();
    }

    /**
     * Writes one "name=value" line per field, each starting with start so that nested dumps can be
     * indented.
     */
    public final void appendFields(StringBuilder builder, String start) {
        builder.append(start).append("breedId=").append(this.breedId).append('\n');
        builder.append(start).append("count=").append(this.count).append('\n');
    }
}
