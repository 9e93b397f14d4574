package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * A compartment read from older data by {@link VersionedReader4}, before it is committed. Each
 * older version is read in today's layout (see {@link Compartment}).
 */
final class CompartmentData {
    long id;
    final ArrayList<RawItem> items = new ArrayList<>();

    /**
     * The version is ignored: every older version is read as the current layout.
     */
    boolean decode(final ByteBuffer buffer, final int version) {
        // Cleared first, so a reused object holds only the newly read items.
        items.clear();
        id = buffer.getLong();
        return Compartment.readItems(buffer, items);
    }
}
