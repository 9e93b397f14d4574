package unnamed;

import java.nio.ByteBuffer;

final class BufferLoader {

    private final DataStore store;
    final BufferOwner owner;

    BufferLoader(BufferOwner owner) {
        this.owner = owner;
        store = new DataStore();
    }

    public void copyTo() {
        // Replaces the owner's entries wholesale rather than merging, so stale entries never
        // survive a copy.
        owner.store.entries.clear();
        owner.store.entries.ensureCapacity(this.store.entries.size());
        owner.store.entries.addAll(this.store.entries);
        owner.store.value = this.store.value;
    }

    private boolean readHeader(ByteBuffer buffer) {
        if (!store.read(buffer, 1)) {
            return false;
        }
        return true;
    }

    public void onLoaded() {

    }

    /**
     * Parse the given buffer.
     *
     * @param buffer  the bytes to parse
     * @param version the version of the bytes retrieved.
     * @return {@code true} if the bytes were read successfully.
     */
    public boolean read(ByteBuffer buffer, int version) {
        if (version < 1) return false; // Invalid version
        // Only versions 1 through 10012 are accepted; 0, negatives and 10013 or above all return
        // false without reading.
        if (version < 10013) {
            if (this.readHeader(buffer)) {
                // The load hook runs only after the header parses successfully.
                onLoaded();
                return true;
            }
            return false;
        }
        return false;
    }
}
