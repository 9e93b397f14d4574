package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

class QuestStateTest {

    /** A state in StateSnapshot's second layout: version, four flags, mode, no extra data. */
    private static byte[] state(int version, boolean active, boolean ready, byte mode) {
        // The 10 bytes are a 4-byte version, active, a zero flag, ready, another zero flag, the
        // mode and a final zero byte. For example, state(8, true, true, 3) puts 8 in the first
        // four bytes and 3 in the ninth.
        return ByteBuffer.allocate(10).putInt(version).put((byte) (active ? 1 : 0)).put((byte) 0)
                .put((byte) (ready ? 1 : 0)).put((byte) 0).put(mode).put((byte) 0).array();
    }

    private static Message15998 message(QuestStateEntry... entries) {
        ByteBuffer payload = ByteBuffer.allocate(1024);
        // The entry count is written as a short, followed by each entry's bytes. Everything must
        // fit in the 1024-byte buffer.
        payload.putShort((short) entries.length);
        for (QuestStateEntry entry : entries) {
            payload.put(entry.serialize());
        }
        // Only the bytes actually written are decoded.
        byte[] bytes = new byte[payload.position()];
        payload.flip();
        payload.get(bytes);
        Message15998 message = new Message15998();
        message.decode(bytes);
        return message;
    }

    @Test
    void theQuestInventoryTakesTheStatesTheMessageCarries() {
        Message15998 message = message(new QuestStateEntry((byte) 1, 10013, state(7, false, false, (byte) 1)),
                new QuestStateEntry((byte) 2, 10013, state(8, true, true, (byte) 3)));
        QuestInventory quests = new QuestInventory();
        StateSnapshot snapshot = new StateSnapshot(quests);

        Iterator<BinarySerializable2> entries = message.entryIterator();
        // The first entry reads back as CATEGORY_1. The iterator is then restarted so that entry
        // is applied too.
        assertEquals(Descriptor.CATEGORY_1, entries.next().toDescriptor());
        for (entries = message.entryIterator(); entries.hasNext(); ) {
            // Entries are applied in order, so the second one (version 8, mode 3) overwrites the
            // first.
            entries.next().applyState(snapshot);
        }

        assertEquals(8, quests.version);
        assertTrue(quests.active);
        assertTrue(quests.ready);
        assertEquals(3, quests.mode);
    }

    @Test
    void aStateOfAnUnknownFormatLeavesTheQuestsAsTheyWere() {
        QuestInventory quests = new QuestInventory();
        // An entry with type 0 and this id is not in a known format. The inventory keeps its
        // defaults of 0, false and -1.
        message(new QuestStateEntry((byte) 0, 10036003, state(9, true, true, (byte) 2)))
                .entryIterator().next().applyState(new StateSnapshot(quests));

        assertEquals(0, quests.version);
        assertFalse(quests.active);
        assertEquals(-1, quests.mode);
    }
}
