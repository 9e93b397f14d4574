/*
 * Reads a count-prefixed list of entries into a staging list, and commit then copies that list
 * into the owner. Call read before commit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class ItemListReader {
    private final ArrayList<ItemEntry> entries;
    final ItemListOwner owner;

    ItemListReader(final ItemListOwner owner) {
        this.owner = owner;
        this.entries = new ArrayList<ItemEntry>(0);
    }

    public void commit() {
        // Commit replaces the owner's entries rather than appending to them.
        this.owner.entries.clear();
        this.owner.entries.ensureCapacity(this.entries.size());
        this.owner.entries.addAll(this.entries);
    }

    private boolean readEntries(final ByteBuffer byteBuffer) {
        // Reads the count as unsigned 16 bits, so 0 to 65535 entries are allowed.
        final int n = byteBuffer.getShort() & 0xFFFF;
        // The staging list is cleared on each read, so repeated reads do not pile up entries.
        this.entries.clear();
        this.entries.ensureCapacity(n);
        for (int i = 0; i < n; ++i) {
            final ItemEntry entry = new ItemEntry();
            // Each entry is read with version 1, whatever the outer version, and the loop stops at
            // the first failure.
            if (!entry.read(byteBuffer, 1)) {
                return false;
            }
            this.entries.add(entry);
        }
        return true;
    }

    /**
     * An empty hook, called only after every entry has been read.
     */
    public void onReadComplete() {
    }

    public boolean read(final ByteBuffer byteBuffer, final int version) {
        // Only version 1 to 219 is read; otherwise false, and the buffer is untouched.
        if (version < 1) {
            return false;
        }
        if (version < 220) {
            if (this.readEntries(byteBuffer)) {
                this.onReadComplete();
                return true;
            }
            return false;
        }
        return false;
    }
}
