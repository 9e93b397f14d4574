package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a packed record as PackedRecordSerializer writes it.
 */
public final class PackedRecordReader {
    private PackedRecordReader() {
    }

    /**
     * Reads one record from the buffer's position; BufferUnderflowException when it is cut short.
     */
    public static PackedRecord read(final ByteBuffer buffer) {
        // Java evaluates arguments left to right, so the fields come in the serializer's order:
        // two longs, then three shorts.
        return new PackedRecord(buffer.getLong(), buffer.getLong(), buffer.getShort(), buffer.getShort(), buffer.getShort());
    }
}
