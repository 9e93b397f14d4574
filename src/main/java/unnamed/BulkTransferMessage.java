/*
 * Builds an outgoing packet that carries one owner id followed by (long, short) pairs in the order
 * they were added. encode writes the owner id, then each key and value in turn, and wraps the
 * bytes through buildPacket.
 */
package unnamed;

import java.util.ArrayList;

public final class BulkTransferMessage extends Packet {
    private final long ownerId;
    /**
     * Insertion order is kept, and encode writes the pairs in exactly that order.
     */
    private final ArrayList<ObjectPair<Long, Short>> entries;

    public BulkTransferMessage(final long ownerId) {
        super();
        this.entries = new ArrayList<ObjectPair<Long, Short>>();
        this.ownerId = ownerId;
    }

    public void addEntry(final long key, final short value) {
        this.entries.add(new ObjectPair<Long, Short>(key, value));
    }

    @Override
    public byte[] encode() {
        final ByteArrayBuilder writer = new ByteArrayBuilder();
        writer.writeLong(this.ownerId);
        for (final ObjectPair entry : this.entries) {
            writer.writeLong((Long) entry.getFirst());
            writer.writeShort((Short) entry.getSecond());
        }
        return this.buildPacket((byte) 3, writer.toArray());
    }

    @Override
    public int getId() {
        return 15653;
    }
}
