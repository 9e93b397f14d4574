/*
 * Reads a count-prefixed list of packed elements from a buffer into a private staging list, which
 * commit then copies into the target's element list, replacing its contents. read accepts only
 * versions from 10021 up to just below 10028001, and returns false outside that range or when any
 * element fails to parse.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class EntryListReader2 {
    private final ArrayList<PackedElement> entries;
    final PackedElementList target;

    EntryListReader2(PackedElementList target) {
        super();
        this.target = target;
        this.entries = new ArrayList<>(0);
    }

    public void commit() {
        target.elements.clear();
        target.elements.ensureCapacity(this.entries.size());
        target.elements.addAll(this.entries);
    }

    private boolean readEntries(ByteBuffer buf) {
        // The count is an unsigned 16-bit value, so 0 to 65535 entries; a short of -1 reads as
        // 65535.
        int valueCount = buf.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity(valueCount);
        for (int i = 0; i < valueCount; ++i) {
            PackedElement element;
            element = new PackedElement();
            // Reading stops at the first bad element, and the elements already read stay in the
            // staging list.
            if (!element.read(buf, 10021)) {
                return false;
            }
            entries.add(element);
        }
        return true;
    }

    public void onLoaded() {

    }

    public boolean read(ByteBuffer buf, int binVersion) {
        if (binVersion < 10021) {
            return false;
        }
        if (binVersion < 10028001) {
            if (this.readEntries(buf)) {
                this.onLoaded();
                return true;
            }
            return false;
        }

        return false;
    }
}
