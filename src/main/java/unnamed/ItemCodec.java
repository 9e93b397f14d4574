package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads an item's sale record from a buffer.
 */
public final class ItemCodec {
    private ItemCodec() {
    }

    /**
     * The record at the buffer's position, null when the buffer holds less than one.
     */
    public static ItemData decode(final ByteBuffer buffer) {
        // A fresh ItemData is made on each call, so no two results share a record.
        final ItemData data = new ItemData();
        return data.read(buffer) ? data : null;
    }
}
