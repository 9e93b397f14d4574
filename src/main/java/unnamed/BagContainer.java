package unnamed;

import java.nio.ByteBuffer;

/**
 * The stored bags of a character ({@link BagContainerMessage}): an unsigned short count, then each
 * bag ({@link BagWrapper}). No file gives the layout; it follows the older lists that
 * {@link VersionedListReader2} reads. As in BagContainerMessage, read puts the bags into the
 * buffer and write takes them from it.
 */
public class BagContainer extends BagListPart implements BufferDecoder {
    @Override
    public boolean read(final ByteBuffer buffer) {
        // The count goes out as an unsigned short, so more than 65535 bags fail before anything is
        // put.
        if (entries.size() > 0xFFFF) return false;
        buffer.putShort((short) entries.size());
        for (final BagWrapper entry : entries) {
            if (!entry.read(buffer)) return false;
        }
        return true;
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        // The mask reads the count as unsigned: a stored 0xFFFF is 65535 bags, not -1.
        final int count = buffer.getShort() & 0xFFFF;
        entries.clear();
        entries.ensureCapacity(count);
        for (int i = 0; i < count; i++) {
            final BagWrapper entry = new BagWrapper();
            // On a failing bag, the list keeps only the bags read before it.
            if (!entry.write(buffer)) return false;
            entries.add(entry);
        }
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        // The version is not used: every version is read in today's layout.
        return write(buffer);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public int size() {
        // Two bytes for the count, then each bag at its own size.
        int size = 2;
        for (final BagWrapper entry : entries) size += entry.size();
        return size;
    }
}
