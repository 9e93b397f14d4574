package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A list of positioned items as stored and sent: a count (2 bytes) followed by the entries.
 */
public class EntryContainer implements BufferDecoder {

    public final ArrayList<InventoryEntry> entries = new ArrayList<>();

    @Override
    public boolean serialize(final ByteBuffer buffer) {
        // The count is cut to 16 bits; deserialize reads it back unsigned, 0 to 65535.
        buffer.putShort((short) this.entries.size());
        for (final InventoryEntry entry : this.entries) {
            if (!entry.serialize(buffer)) {
                // Stops at the first entry that fails; the bytes written before it stay in the
                // buffer.
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean deserialize(final ByteBuffer buffer) {
        // Cleared first, so a failed read leaves only the entries read before the failure.
        this.entries.clear();
        // & 0xFFFF reads the count unsigned: a stored short of -1 means 65535 entries.
        final int count = buffer.getShort() & 0xFFFF;
        this.entries.ensureCapacity(count);
        for (int i = 0; i < count; ++i) {
            final InventoryEntry entry = new InventoryEntry();
            if (!entry.deserialize(buffer)) {
                return false;
            }
            this.entries.add(entry);
        }
        return true;
    }

    /**
     * Reads entries stored by the given version of the data, each through its own converter.
     */
    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        this.entries.clear();
        final int count = buffer.getShort() & 0xFFFF;
        this.entries.ensureCapacity(count);
        for (int i = 0; i < count; ++i) {
            final InventoryEntry entry = new InventoryEntry();
            if (!entry.decode(buffer, version)) {
                return false;
            }
            this.entries.add(entry);
        }
        return true;
    }

    public boolean read(final ByteBuffer buffer, final int version) {
        // read and readVersioned are both decode under another name.
        return this.decode(buffer, version);
    }

    public boolean readVersioned(final ByteBuffer buffer, final int version) {
        return this.decode(buffer, version);
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public int size() {
        // 2 bytes for the count, plus each entry's own size.
        int size = 2;
        for (final InventoryEntry entry : this.entries) {
            size += entry.size();
        }
        return size;
    }

    @Override
    public void appendTo(final StringBuilder text, final String indent) {
        text.append(indent).append("entries=").append(this.entries.size()).append(" entries\n");
        for (final InventoryEntry entry : this.entries) {
            entry.dumpTo(text, indent + "  ");
        }
    }
}
