package unnamed;

import java.nio.ByteBuffer;

/**
 * The guild storage payload of a size message (BooleanMapPacket): the bytes left after the
 * version int, kept as received. No file gives their layout.
 */
public class MapState {
    private byte[] data = new byte[0];

    /**
     * Reads whatever remains in the buffer.
     */
    public void readRemaining(final ByteBuffer buffer) {
        // Takes every remaining byte and moves the buffer's position to its limit.
        this.data = new byte[buffer.remaining()];
        buffer.get(this.data);
    }

    public byte[] getData() {
        return this.data;
    }

    /*
     * Read as the guild storage's history (EntryListModel): an int count, then each item entry
     * (name, long date, the item as a Query, short code), then an int count and each money entry
     * (name, long date, int amount); a name is a short length then that many bytes of text.
     */

    /**
     * Hands each item entry of the history to the visitor, in order.
     */
    public void visitPrimaryEntries(final Acceptor<ItemTemplate> visitor) {
        // Wraps the kept bytes afresh, so each visit starts at the front and neither visit
        // disturbs the other.
        final ByteBuffer buffer = ByteBuffer.wrap(this.data);
        // The count is read once at loop start; a count of zero or less visits nothing.
        for (int i = 0, count = buffer.getInt(); i < count; ++i) {
            // The visitor's answer is ignored, so every entry is read.
            visitor.accept(readItemEntry(buffer));
        }
    }

    /**
     * Hands each money entry of the history to the visitor, in order.
     */
    public void visitSecondaryEntries(final Acceptor<GuildStorageMoneyEntry> visitor) {
        final ByteBuffer buffer = ByteBuffer.wrap(this.data);
        // The item entries must be read and dropped, because the money entries only start after
        // them.
        for (int i = 0, count = buffer.getInt(); i < count; ++i) {
            readItemEntry(buffer);
        }
        for (int i = 0, count = buffer.getInt(); i < count; ++i) {
            visitor.accept(new GuildStorageMoneyEntry(readName(buffer), buffer.getLong(), buffer.getInt()));
        }
    }

    private static ItemTemplate readItemEntry(final ByteBuffer buffer) {
        final String name = readName(buffer);
        final long date = buffer.getLong();
        final Query item = new Query();
        item.read(buffer);
        return new ItemTemplate(name, date, item, buffer.getShort());
    }

    private static String readName(final ByteBuffer buffer) {
        // Masked to read the length unsigned, 0 to 65535; a raw negative short would give a
        // negative array size.
        final byte[] bytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(bytes);
        return StringCodec.fromBytes(bytes);
    }
}
