package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Saved block of a controller: its total value and the value of each category it holds.
 * Written as the int value, the int number of entries, then for each entry its byte code and
 * int value.
 */
public class CursorBlock {
    public int value;
    public final ArrayList<CategoryEntry> entries = new ArrayList<CategoryEntry>();

    public boolean save(final ByteBuffer buffer) {
        buffer.putInt(value);
        buffer.putInt(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            final CategoryEntry entry = entries.get(i);
            buffer.put(entry.categoryCode);
            buffer.putInt(entry.value);
        }
        return true;
    }

    /**
     * Reads the block; false when the buffer is shorter than the block says.
     */
    public boolean load(final ByteBuffer buffer, final int version) {
        if (buffer.remaining() < 8) {
            return false;
        }
        value = buffer.getInt();
        final int size = buffer.getInt();
        // Each entry takes 5 bytes (a byte code and an int). The long product keeps a huge count
        // from overflowing, and a negative count is refused.
        if (size < 0 || buffer.remaining() < size * 5L) {
            return false;
        }
        // The old entries are cleared only once both size checks have passed.
        entries.clear();
        entries.ensureCapacity(size);
        for (int i = 0; i < size; i++) {
            final byte code = buffer.get();
            entries.add(new CategoryEntry(code, buffer.getInt()));
        }
        return true;
    }

    public int serializedSize() {
        // Matches save: 8 bytes for the value and the count, then 5 per entry, so 3 entries give
        // 23.
        return 8 + entries.size() * 5;
    }

    public void clear() {
        value = 0;
        entries.clear();
    }
}
