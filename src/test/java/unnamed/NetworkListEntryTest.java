package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The server lists read by ListDeserializer: a count, then the entries, handed to the target on
 * commit.
 */
class NetworkListEntryTest {

    /**
     * The count of 2 is followed by each entry as a short length plus that many bytes, {7, 8} and
     * then {9}. That makes 9 bytes, and flip keeps the buffer to them.
     */
    private static ByteBuffer twoEntries() {
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        buffer.putShort((short)2);
        buffer.putShort((short)2).put((byte)7).put((byte)8);
        buffer.putShort((short)1).put((byte)9);
        buffer.flip();
        return buffer;
    }

    @Test
    void entriesReachTheTargetOnCommit() {
        final EntryTarget target = new EntryTarget();
        final ListDeserializer reader = new ListDeserializer(target);

        // Version 1 is accepted, but the entries stay with the reader until commit.
        assertTrue(reader.deserialize(twoEntries(), 1));
        assertEquals(0, target.pending.size());
        reader.commit();

        assertEquals(2, target.pending.size());
        assertArrayEquals(new byte[] {7, 8}, (byte[])target.pending.get(0).getValue());
        assertArrayEquals(new byte[] {9}, (byte[])target.pending.get(1).getValue());
    }

    @Test
    void unknownVersionsAndTruncatedListsAreRefused() {
        final ListDeserializer reader = new ListDeserializer(new EntryTarget());
        // Versions 0 and 10034001 are refused.
        assertFalse(reader.deserialize(twoEntries(), 0));
        assertFalse(reader.deserialize(twoEntries(), 10034001));

        final ByteBuffer truncated = ByteBuffer.allocate(5);
        // The first entry claims 4 bytes when only 1 follows, so the whole list is refused instead
        // of being read short.
        truncated.putShort((short)2).putShort((short)4).put((byte)1);
        truncated.flip();
        assertFalse(reader.deserialize(truncated, 1));
    }
}
