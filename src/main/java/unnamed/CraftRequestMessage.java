package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the game server to craft at a machine (CraftingAction): the window's id and the ingredients
 * put in (item id to quantity).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types: the window id (long), an int count of ingredients, each as item id
 * (long) and quantity (short); protocol byte 3, id 16898, one no other message uses.
 */
public final class CraftRequestMessage extends Packet {
    public static final int ID = 16898;

    private final long windowId;
    private final LongToShortMap ingredients;

    public CraftRequestMessage(final long windowId, final LongToShortMap ingredients) {
        this.windowId = windowId;
        this.ingredients = ingredients;
    }

    @Override
    public byte[] encode() {
        // Size is 8 for the window id, 4 for the count, then 10 per ingredient (8 item id, 2
        // quantity); three ingredients take 12 + 30 = 42 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(8 + 4 + this.ingredients.size() * (8 + 2));
        buffer.putLong(this.windowId);
        buffer.putInt(this.ingredients.size());
        // Returning true goes on to every entry; if the walk stopped early, array() would still
        // send the unwritten tail as zeros.
        this.ingredients.forEachEntry(new LongShortConsumer() {
            @Override
            public boolean accept(final long itemId, final short quantity) {
                buffer.putLong(itemId);
                buffer.putShort(quantity);
                return true;
            }
        });
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
