package unnamed;

import java.nio.ByteBuffer;

/**
 * The category filter's selection sent to the server (CategoryFilterModel.sendSelection): the
 * number of entries (int), then for each the item id (int) and its count (short).
 */
public class SelectionMessage extends Packet {

    private CompactingBuffer selections = new CompactingBuffer();

    public void setSelections(final CompactingBuffer selections) {
        this.selections = selections;
    }

    @Override
    public byte[] encode() {
        final int[] ids = this.selections.keys();
        // The 4-byte count, then 4 + 2 bytes per entry. For example, 3 ids give 4 + 18 = 22 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + ids.length * (4 + 2));
        buffer.putInt(ids.length);
        for (final int id : ids) {
            buffer.putInt(id);
            // The buffer is sized from keys() alone, so get must answer for every id keys()
            // returned.
            buffer.putShort(this.selections.get(id));
        }
        return buildFrame((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return 16818;
    }
}
