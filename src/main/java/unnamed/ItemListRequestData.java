package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the game server for a board's item list (BoardFrame, on message 20090): the type of the
 * board item's definition, the board position, the ids of the items listed (a two-byte count,
 * then each id), the filter and the sort order.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in the order the
 * constructor takes them, at the widths of their types, the id 20092, one no other message uses.
 */
public final class ItemListRequestData extends Packet {
    public static final int ID = 20092;

    private final byte typeId;
    private final int position;
    private final List<Long> items;
    private final byte filter;
    private final byte sortOrder;

    public ItemListRequestData(final byte typeId, final int position, final List<Long> items, final byte filter, final byte sortOrder) {
        this.typeId = typeId;
        this.position = position;
        // The list is copied, so later changes to the caller's list cannot change the size already
        // counted or the ids sent.
        this.items = new ArrayList<Long>(items);
        this.filter = filter;
        this.sortOrder = sortOrder;
    }

    @Override
    public byte[] encode() {
        // The fixed part is 9 bytes (type 1, position 4, count 2, filter 1, sort 1), plus 8 per
        // id, so 3 ids give 33 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(9 + 8 * this.items.size());
        buffer.put(this.typeId);
        buffer.putInt(this.position);
        // The count is cast to a short, so more than 32767 ids wrap: 40000 is written as -25536.
        buffer.putShort((short) this.items.size());
        // A null id in the list throws here.
        for (final Long id : this.items) {
            buffer.putLong(id.longValue());
        }
        buffer.put(this.filter);
        buffer.put(this.sortOrder);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
