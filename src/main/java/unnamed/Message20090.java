package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Opens a board's item list: the board position, the filter and sort order, then the ids of the
 * items listed (a two-byte count, then each id).
 */
public final class Message20090 extends ReceiveOnlyMessage {
    private int position;
    private byte filter;
    private byte sortOrder;
    private final ArrayList<Long> items = new ArrayList<Long>();

    public int getPosition() {
        return this.position;
    }

    public byte getFilter() {
        return this.filter;
    }

    public byte getSortOrder() {
        return this.sortOrder;
    }

    public ArrayList<Long> getItems() {
        return this.items;
    }

    @Override
    public int getId() {
        return 20090;
    }

    @Override
    public boolean decode(byte[] data) {
        // An 8-byte header (4 + 1 + 1 + 2), then 8 bytes per id. For example, 3 items take 8 + 24
        // = 32 bytes.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.position = buffer.getInt();
        this.filter = buffer.get();
        this.sortOrder = buffer.get();
        final int count = buffer.getShort() & 0xFFFF;
        // Cleared only after the header is read. A cut buffer throws BufferUnderflowException with
        // the ids read so far kept.
        this.items.clear();
        for (int i = 0; i < count; i++) {
            this.items.add(buffer.getLong());
        }
        return true;
    }
}
