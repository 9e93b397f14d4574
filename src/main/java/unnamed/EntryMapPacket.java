/*
 * Packet that writes a player id, an item id, a flags byte and a list of int-to-short entries into
 * one byte array, then wraps it with type byte 0x03.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EntryMapPacket extends Packet {

    private final long playerId;
    private final int itemId;
    private final byte flags;
    private final CompactingBuffer entries = new CompactingBuffer();

    public EntryMapPacket(final long playerId, final int itemId, final byte flags) {
        this.playerId = playerId;
        this.itemId = itemId;
        this.flags = flags;
    }

    public void setEntry(final int key, final short value) {
        entries.put(key, value);
    }

    @Override
    public byte[] encode() {
        // The header takes 13 bytes (8 for the long, 4 for the int, 1 for the flags) and each
        // entry adds a 4-byte key and a 2-byte value, so 3 entries need 13 + 18 = 31 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(13 + entries.size() * 6);
        buffer.putLong(playerId);
        buffer.putInt(itemId);
        buffer.put(flags);
        final IntShortEntryIterator i = entries.iterator();
        while (i.hasNext()) {
            // next() must be called first to advance the iterator before key() and value() read
            // the current entry.
            i.next();
            buffer.putInt(i.key());
            buffer.putShort(i.value());
        }
        return buildPacket((byte) 0x03, buffer.array());
    }

    @Override
    public int getId() {
        return 0x3D61;
    }
}
