package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Saved characteristics, as stored and sent: a count (2 bytes) followed by the records.
 */
public class DungeonContainer implements BufferDecoder {

    public final ArrayList<EntryRecord> entries = new ArrayList<>();
    /** The same list under the name the version readers use. */
    public final ArrayList<EntryRecord> records = this.entries;

    @Override
    public boolean serialize(final ByteBuffer buffer) {
        // The count takes 2 bytes, so the list must hold at most 65535 entries for the count to
        // match the records that follow.
        buffer.putShort((short) this.entries.size());
        for (final EntryRecord entry : this.entries) {
            if (!entry.serialize(buffer)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        // Masked to read the count unsigned, from 0 to 65535: a stored 0xFFFF gives 65535, not -1.
        final int count = buffer.getShort() & 0xFFFF;
        // The old entries go before reading starts. A failed read therefore leaves only the
        // records read so far, not the earlier list.
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int i = 0; i < count; ++i) {
            final EntryRecord entry = new EntryRecord();
            if (!entry.deserialize(buffer)) {
                return false;
            }
            this.entries.add(entry);
        }
        return true;
    }

    /**
     * Data older than 10036003 goes through {@link EntryListReader}; a failed read leaves the
     * records as they were.
     */
    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        if (version < 10036003) {
            final EntryListReader reader = new EntryListReader(this);
            if (reader.read(buffer, version)) {
                reader.commit();
                return true;
            }
            return false;
        }
        return this.deserialize(buffer);
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public int size() {
        // 2 bytes for the count plus each record's own size; an empty list takes 2.
        int size = 2;
        for (final EntryRecord entry : this.entries) {
            size += entry.size();
        }
        return size;
    }
}
