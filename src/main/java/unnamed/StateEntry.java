package unnamed;

import java.nio.ByteBuffer;

/**
 * One entry of a saved state ({@link SaveState}, read by {@link StateLoader2}): a 2-byte header
 * and its record ({@link Query}). {@link #load} reads it in the format of a given version through
 * {@link VersionedDataReader2}, which changes the entry only once the whole read has succeeded.
 */
final class StateEntry {
    short header;
    final Query data = new Query();

    /**
     * Reads the entry in the format of {@code version}; false (the entry unchanged) when the
     * version is not known or the record could not be read.
     */
    public boolean load(ByteBuffer buffer, int version) {
        VersionedDataReader2 reader = new VersionedDataReader2(this);
        // On failure it returns before commit, so the header and data keep their old values.
        if (!reader.readFrom(buffer, version)) {
            return false;
        }
        // The entry changes only here, once the whole read has succeeded.
        reader.commit();
        return true;
    }
}
