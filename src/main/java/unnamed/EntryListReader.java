/*
 * Reads a count-prefixed list of EntryRecords from a ByteBuffer into a private staging list;
 * commit then replaces the container's records with it. read accepts versions 1 through 10036002
 * and rejects others without reading from the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class EntryListReader
{
    private final ArrayList<EntryRecord> entries;
    final DungeonContainer container;

    EntryListReader(final DungeonContainer container) {
        super();
        this.container = container;
        this.entries = new ArrayList<EntryRecord>(0);
    }

    public void commit() {
        this.container.records.clear();
        this.container.records.ensureCapacity(this.entries.size());
        this.container.records.addAll(this.entries);
    }

    private boolean readEntries(final ByteBuffer buffer) {
        // The 16-bit count is read unsigned, so 0xFFFF gives 65535 entries, not -1.
        final int count = buffer.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int i = 0; i < count; ++i) {
            final EntryRecord entry = new EntryRecord();
            // Each entry is read as version 1; a failed entry stops the loop, leaving the entries
            // read so far staged.
            if (!entry.read(buffer, 1)) {
                return false;
            }
            this.entries.add(entry);
        }
        return true;
    }

    public void onRead() {
    }

    public boolean read(final ByteBuffer buffer, final int version) {
        if (version < 1) {
            return false;
        }
        if (version < 10036003) {
            if (!this.readEntries(buffer)) {
                return false;
            }
            this.onRead();
            return true;
        }
        else {
            return false;
        }
    }
}
