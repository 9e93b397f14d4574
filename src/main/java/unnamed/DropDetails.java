package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The spells of an inventory as messages carry them (a spell restat's result, a double's spells):
 * big-endian, a short count, then for each spell its unique id (long), its spell's reference id
 * (int) and its level (short), in the inventory's order.
 */
public class DropDetails {
    /**
     * 14 bytes per spell: 8 for the unique id, 4 for the reference id, 2 for the level.
     */
    private static final int ENTRY_SIZE = 8 + 4 + 2;

    /** One spell: its unique id, the id of its spell (definition) and its level. */
    public static class Entry {
        public long uniqueId;
        public int referenceId;
        public short level;

        public Entry() {
        }

        public Entry(final long uniqueId, final int referenceId, final short level) {
            this.uniqueId = uniqueId;
            this.referenceId = referenceId;
            this.level = level;
        }
    }

    /** The spells, in order. */
    public final ArrayList<Entry> spells = new ArrayList<Entry>();

    public boolean serialize(final ByteBuffer out) {
        // Checked up front so that nothing is written when the spells don't fit.
        if (out.remaining() < serializedSize()) {
            return false;
        }
        // The count is written as a short, so more than 65535 spells would wrap.
        out.putShort((short) this.spells.size());
        for (final Entry entry : this.spells) {
            out.putLong(entry.uniqueId);
            out.putInt(entry.referenceId);
            out.putShort(entry.level);
        }
        return true;
    }

    /** Reads the spells in place of those held; false when the buffer holds fewer than its count says. */
    public boolean unserialize(final ByteBuffer in) {
        // Cleared first; on false the list holds only the spells read so far.
        this.spells.clear();
        if (in.remaining() < 2) {
            return false;
        }
        // Read unsigned, from 0 to 65535.
        final int count = in.getShort() & 0xFFFF;
        for (int i = 0; i < count; i++) {
            if (in.remaining() < ENTRY_SIZE) {
                return false;
            }
            // The arguments are evaluated left to right, which matches the wire order: long, int,
            // short.
            this.spells.add(new Entry(in.getLong(), in.getInt(), in.getShort()));
        }
        return true;
    }

    public boolean read(final ByteBuffer in) {
        return unserialize(in);
    }

    public int serializedSize() {
        return 2 + ENTRY_SIZE * this.spells.size();
    }
}
