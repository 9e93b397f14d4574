package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The server's sync of a pile of items on the ground (ItemSyncHandler) puts the pile on its cell
 * with the items its record holds, each read as its writer wrote it, and takes out those it
 * names as removed.
 */
class GroundItemSyncTest {

    /** An item's record, in ItemHolder.deserialize's order: no linked ids, no slots. */
    private static byte[] itemRecord(final long uniqueId, final int referenceId, final short count) {
        // Sizes in read order: id, reference id, a long, the query, two bytes, a long, a byte,
        // then the count as a short. The buffer stays big-endian, the ByteBuffer default.
        final ByteBuffer record = ByteBuffer.allocate(8 + 4 + 8 + Query.SIZE + 1 + 1 + 8 + 1 + 2);
        record.putLong(uniqueId).putInt(referenceId).putLong(0L);
        new Query().serialize(record);
        record.put((byte) 0).put((byte) 0).putLong(0L).put((byte) 0).putShort(count);
        return record.array();
    }

    @Test
    void thePileHoldsWhatTheServerSentAndLosesWhatItRemoved() {
        final ItemPile pile = new ItemPile();
        final ItemSyncHandler sync = new ItemSyncHandler(pile);
        final byte[] item = itemRecord(77L, 12, (short) 3);

        final ByteBuffer first = ByteBuffer.allocate(64 + item.length);
        // Position x and y as ints and z as a short, then one added item whose byte length comes
        // before its bytes.
        first.putInt(4).putInt(-7).putShort((short) 2);
        first.put((byte) 1).putInt(item.length).put(item);
        // No removed ids in this message.
        first.put((byte) 0);
        // flip limits reading to the bytes written, leaving out the unused rest of the buffer.
        first.flip();
        sync.read(first, 1);

        assertEquals(4, pile.position.getX());
        assertEquals(-7, pile.position.getY());
        assertEquals(2, pile.position.getZ());
        assertEquals(1, pile.items.size());
        final ItemHolder holder = pile.items.get(0);
        assertEquals(77L, holder.getId());
        assertEquals(12, holder.getReferenceId());
        assertEquals(3, holder.getCount());
        // The read item is tied to this pile, and its id is recorded in the id set as well.
        assertSame(pile, holder.getContainer());
        assertTrue(pile.itemIds.contains(77L));

        final ByteBuffer second = ByteBuffer.allocate(64);
        second.putInt(4).putInt(-7).putShort((short) 2);
        // No added items and one removed id, so the item with uid 77 leaves both the list and the
        // id set.
        second.put((byte) 0);
        second.put((byte) 1).putLong(77L);
        second.flip();
        sync.read(second, 1);

        assertTrue(pile.items.isEmpty());
        assertTrue(pile.itemIds.isEmpty());
    }
}
