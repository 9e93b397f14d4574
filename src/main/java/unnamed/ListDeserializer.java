/*
 * Reads a counted list of ListEntry records into a private pending list, and copies that list into
 * the target only when commit is called. deserialize accepts a limited version range; within it,
 * success runs the onLoaded hook.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class ListDeserializer {

    private final ArrayList<ListEntry> pending;
    final EntryTarget target;

    ListDeserializer(final EntryTarget dest) {
        target = dest;
        pending = new ArrayList<>(0);
    }

    /**
     * Replaces the target's pending contents with this list's entries.
     */
    public void commit() {
        target.pending.clear();
        target.pending.ensureCapacity(pending.size());
        target.pending.addAll(pending);
    }

    private boolean readEntries(final ByteBuffer buffer) {
        // The count is unsigned, from 0 to 65535.
        final int count = buffer.getShort() & 0xFFFF;
        pending.clear();
        pending.ensureCapacity(count);

        for (int index = 0; index < count; ++index) {
            final ListEntry entry = new ListEntry();
            // Stops at the first entry that fails; pending keeps the entries read before it.
            if (!entry.deserialize(buffer, 1))
                return false;

            pending.add(entry);
        }

        return true;
    }

    public void onLoaded() {
    }

    public boolean deserialize(final ByteBuffer buffer, final int version) {
        if (version < 1)
            return false;

        // Only versions from 1 up to 10034000 are read; any other version gives false and reads
        // nothing.
        if (version < 10034001) {
            if (readEntries(buffer)) {
                onLoaded();
                return true;
            }
        }
        return false;
    }
}
