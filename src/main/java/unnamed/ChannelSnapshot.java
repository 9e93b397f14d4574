package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The stored inventories of a character ({@link InventoryContainer}): four sections, the first,
 * third and fourth holding entries (longs), the second values (ints).
 * <p>
 * No file gives the layout; it is the sections in their order, each an unsigned short count then
 * its numbers. As in {@link InventoryContainer}, read puts the snapshot into the buffer and write
 * takes it from the buffer; every older version is read in the same layout.
 */
public class ChannelSnapshot implements BufferDecoder {
    /** A section of entries. */
    public static class EntrySection {
        public final ArrayList<Long> entries = new ArrayList<>();
    }

    /** A section of values. */
    public static class ValueSection {
        public final ArrayList<Integer> values = new ArrayList<>();
    }

    public final EntrySection firstSection = new EntrySection();
    public final ValueSection secondSection = new ValueSection();
    public final EntrySection thirdSection = new EntrySection();
    public final EntrySection fourthSection = new EntrySection();

    @Override
    public boolean read(final ByteBuffer buffer) {
        // Puts the sections into the buffer in the order write takes them back. The && stops at
        // the first section whose put answers false, and sections already put stay in the buffer.
        return CountedLists.putLongs(buffer, firstSection.entries)
                && CountedLists.putInts(buffer, secondSection.values)
                && CountedLists.putLongs(buffer, thirdSection.entries)
                && CountedLists.putLongs(buffer, fourthSection.entries);
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        // The order must mirror read: entries, values, entries, entries. Any change here must be
        // made in read and size as well.
        CountedLists.getLongs(buffer, firstSection.entries);
        CountedLists.getInts(buffer, secondSection.values);
        CountedLists.getLongs(buffer, thirdSection.entries);
        CountedLists.getLongs(buffer, fourthSection.entries);
        // Answers true whatever the buffer held.
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is ignored, so every version is taken in the current layout.
        return write(buffer);
    }

    @Override
    public void clear() {
        firstSection.entries.clear();
        secondSection.values.clear();
        thirdSection.entries.clear();
        fourthSection.entries.clear();
    }

    @Override
    public int size() {
        // Must match what read puts. Each section is sized by CountedLists with its count and its
        // numbers.
        return CountedLists.sizeOfLongs(firstSection.entries) + CountedLists.sizeOfInts(secondSection.values)
                + CountedLists.sizeOfLongs(thirdSection.entries) + CountedLists.sizeOfLongs(fourthSection.entries);
    }
}
