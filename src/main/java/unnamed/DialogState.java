package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The stored state of a character's dialogs.
 * <p>
 * No file gives the layout; it is the fields in their order at their widths: version major and
 * minor (bytes), flags (int), an unsigned short count of entries (longs), the counter (int), the
 * timestamp (long), then the section: its state (byte) and its two lists of ints, each behind an
 * unsigned short count. Every older version is read in that same layout.
 */
public class DialogState implements BufferDecoder {
    /** The nested section of a dialog state. */
    public static class Section {
        public byte state;
        public final ArrayList<Integer> itemsA = new ArrayList<>();
        public final ArrayList<Integer> itemsB = new ArrayList<>();
    }

    public byte versionMajor;
    public byte versionMinor;
    public int flags;
    public final ArrayList<Long> entries = new ArrayList<>();
    public int counter;
    public long timestamp;
    public final Section section = new Section();

    @Override
    public boolean encode(final ByteBuffer buffer) {
        buffer.put(versionMajor);
        buffer.put(versionMinor);
        buffer.putInt(flags);
        // Stops at the first list that fails, leaving the fields already put in the buffer.
        if (!CountedLists.putLongs(buffer, entries)) return false;
        buffer.putInt(counter);
        buffer.putLong(timestamp);
        buffer.put(section.state);
        return CountedLists.putInts(buffer, section.itemsA) && CountedLists.putInts(buffer, section.itemsB);
    }

    @Override
    public boolean readFull(final ByteBuffer buffer) {
        // Cleared first so entries and both item lists start empty before the reads below fill
        // them.
        clear();
        versionMajor = buffer.get();
        versionMinor = buffer.get();
        flags = buffer.getInt();
        CountedLists.getLongs(buffer, entries);
        counter = buffer.getInt();
        timestamp = buffer.getLong();
        section.state = buffer.get();
        CountedLists.getInts(buffer, section.itemsA);
        CountedLists.getInts(buffer, section.itemsB);
        // Always returns true; a buffer that is too short throws BufferUnderflowException from the
        // primitive gets rather than returning false.
        return true;
    }

    /** Reads data of the given version (all versions share one layout). */
    public boolean parseTo(final ByteBuffer buffer, final int version) {
        return readFull(buffer);
    }

    /** Reads today's layout; a {@link DialogOwner} takes older data through a copier. */
    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        return readFull(buffer);
    }

    @Override
    public void clear() {
        versionMajor = 0;
        versionMinor = 0;
        flags = 0;
        entries.clear();
        counter = 0;
        timestamp = 0L;
        section.state = 0;
        section.itemsA.clear();
        section.itemsB.clear();
    }

    @Override
    public int getSerializedSize() {
        // The fixed fields take 19 bytes (1+1+4+4+8+1); the rest is the three counted lists, and
        // the total must match what encode writes.
        return 1 + 1 + 4 + CountedLists.sizeOfLongs(entries) + 4 + 8 + 1 + CountedLists.sizeOfInts(section.itemsA)
                + CountedLists.sizeOfInts(section.itemsB);
    }
}
