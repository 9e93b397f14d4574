package unnamed;

import java.nio.ByteBuffer;

/**
 * Encodes a packed record: its two ids, then its three codes, big-endian, 22 bytes.
 */
public final class PackedRecordSerializer {
    /**
     * 8 + 8 + 2 + 2 + 2 = 22 bytes, exactly what is put, so array() is full. ByteBuffer defaults
     * to big-endian.
     */
    static final int SIZE = 8 + 8 + 2 + 2 + 2;

    private PackedRecordSerializer() {
    }

    public static byte[] serialize(final PackedRecord record) {
        return ByteBuffer.allocate(SIZE)
                .putLong(record.getIdA())
                .putLong(record.getIdB())
                .putShort(record.getCodeA())
                .putShort(record.getCodeB())
                .putShort(record.getCodeC())
                .array();
    }
}
