package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The body of a versioned record (VersionedRecord2): a value and two lists of ids. Written as the
 * int value, then each list as an int count and its ints.
 */
public class RecordBody {
    int value;
    final ArrayList<Integer> items = new ArrayList<Integer>();
    final ArrayList<Integer> extraItems = new ArrayList<Integer>();

    public boolean read(final ByteBuffer buffer, final int version) {
        this.value = buffer.getInt();
        readList(buffer, this.items);
        readList(buffer, this.extraItems);
        return true;
    }

    private static void readList(final ByteBuffer buffer, final ArrayList<Integer> list) {
        // Clearing first lets a body be read again without keeping the old ids.
        list.clear();
        // The count is read once; a negative count reads nothing, and a count past the buffer's
        // end throws BufferUnderflowException.
        for (int i = 0, count = buffer.getInt(); i < count; ++i) {
            list.add(buffer.getInt());
        }
    }
}
