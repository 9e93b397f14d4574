package unnamed;

import java.nio.ByteBuffer;

/**
 * A long to short map that records its entries into a byte buffer: each entry is its long key
 * followed by its short value (10 bytes, in the buffer's byte order), in the order the entries
 * were put (LongShortWriter). No count is written before the entries: the reader gets the number
 * of entries from the record's length (serializedSize() / 10). That layout is GUESSED from the
 * writer alone, no reader of such a record is in the project.
 */
public class Recorder extends LongToShortMap {
    /** Bytes one entry takes: a long and a short. */
    public static final int ENTRY_SIZE = 10;

    public int serializedSize() {
        // Ten bytes per entry with no count header, e.g. three entries make 30 bytes.
        return size() * ENTRY_SIZE;
    }

    /**
     * Writes every entry into the buffer; the buffer must have serializedSize() bytes left.
     */
    public void serialize(final ByteBuffer buffer) {
        forEachEntry(new LongShortWriter(this, buffer));
    }

    public byte[] toByteArray() {
        // Sized exactly for serialize; allocate gives a heap buffer, so array() returns all of its
        // bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(serializedSize());
        serialize(buffer);
        return buffer.array();
    }
}
