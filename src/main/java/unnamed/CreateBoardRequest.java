package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the game server to put an entry on a board (BoardFrame, on message 20094): the entry's
 * type, the board position, the quantity, the board item's definition id, how long it stays and
 * the id of the board's definition (-1 without one).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in the order the
 * constructor takes them, at the widths of their types, the id 20101, one no other message uses.
 */
public final class CreateBoardRequest extends Packet {
    public static final int ID = 20101;

    private final byte type;
    private final int position;
    private final short quantity;
    private final short itemId;
    private final int duration;
    private final AuctionData definition;

    public CreateBoardRequest(final byte type, final int position, final short quantity, final short itemId, final int duration, final AuctionData definition) {
        this.type = type;
        this.position = position;
        this.quantity = quantity;
        this.itemId = itemId;
        this.duration = duration;
        this.definition = definition;
    }

    @Override
    public byte[] encode() {
        // 17 bytes: type 1 + position 4 + quantity 2 + item id 2 + duration 4 + definition id 4,
        // big-endian as ByteBuffer writes by default. A new field must grow this size too, or its
        // put overflows.
        final ByteBuffer buffer = ByteBuffer.allocate(17);
        buffer.put(this.type);
        buffer.putInt(this.position);
        buffer.putShort(this.quantity);
        buffer.putShort(this.itemId);
        buffer.putInt(this.duration);
        // A missing definition is written as -1, so the field is always present and the size stays
        // 17.
        buffer.putInt(this.definition != null ? this.definition.getId() : -1);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
