package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

class LegacyItemListTest {

    private static ItemEntry entry(long uniqueId, int referenceId, short quantity) {
        ItemEntry entry = new ItemEntry();
        entry.uniqueId = uniqueId;
        entry.referenceId = referenceId;
        entry.quantity = quantity;
        return entry;
    }

    @Test
    void versionZeroListReplacesTheOwnersEntries() {
        // Two bytes hold the count, then 14 bytes per entry: 8 for uniqueId, 4 for referenceId and
        // 2 for quantity, so 2 + 2 * 14 = 30.
        ByteBuffer buffer = ByteBuffer.allocate(2 + 2 * 14);
        buffer.putShort((short) 2);
        // Here read() writes the entry into the buffer; flip() then turns the buffer round for the
        // loader.
        entry(7L, 2145, (short) 3).read(buffer);
        entry(9L, 870, (short) 1).read(buffer);
        buffer.flip();

        ItemListOwner owner = new ItemListOwner();
        owner.getEntries().add(entry(1L, 1, (short) 1));
        EntryLoader loader = new EntryLoader(owner);
        // Version 0 is accepted. copyTo() replaces the owner's prior entry, so only the two listed
        // remain.
        assertTrue(loader.read(buffer, 0));
        loader.copyTo();

        assertEquals(2, owner.getEntries().size());
        assertEquals(7L, owner.getEntries().get(0).uniqueId);
        assertEquals(2145, owner.getEntries().get(0).referenceId);
        assertEquals(3, owner.getEntries().get(0).quantity);
        assertEquals(870, owner.getEntries().get(1).referenceId);
    }

    @Test
    void laterVersionsAreNotRead() {
        ByteBuffer buffer = ByteBuffer.allocate(2).putShort((short) 0);
        buffer.flip();
        assertFalse(new EntryLoader(new ItemListOwner()).read(buffer, 1));
        // A rejected version consumes nothing.
        assertEquals(0, buffer.position());
    }
}
