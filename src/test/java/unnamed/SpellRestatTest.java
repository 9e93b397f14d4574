package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SpellRestatTest {
    /**
     * Layout: a success byte, a zero byte, then the details. The buffer is exactly 2 +
     * serializedSize, so serialize must fill it completely.
     */
    private static byte[] result(boolean success, DropDetails details) {
        ByteBuffer buffer = ByteBuffer.allocate(2 + (details == null ? 0 : details.serializedSize()));
        buffer.put((byte) (success ? 1 : 0)).put((byte) 0);
        if (details != null) {
            assertTrue(details.serialize(buffer));
        }
        return buffer.array();
    }

    @Test
    void theRestatResultRebuildsTheSpellsAtTheirLevels() throws Exception {
        DropDetails written = new DropDetails();
        written.spells.add(new DropDetails.Entry(5001L, 712, (short) 3));
        // A level of 0 has to survive the round trip; the levels check below expects it.
        written.spells.add(new DropDetails.Entry(5002L, 713, (short) 0));
        Message13202 message = new Message13202();
        message.decode(result(true, written));
        assertTrue(message.isSuccess());

        SpellData<Spell> spells = new SpellData<Spell>((short) 10, null, null, false, false, false);
        // Each spell is built from its entry's unique id and level only.
        spells.setSpellProvider(new Provider2<Spell, DropDetails.Entry>() {
            @Override
            public Spell create(DropDetails.Entry entry) {
                return new Spell(entry.uniqueId, null, entry.level);
            }
        });
        // A spell is added and then cleared so that load starts from an empty list, and id 9 must
        // not turn up among the loaded spells.
        spells.add(new Spell(9L, null, (short) 6));
        spells.clear();
        assertTrue(spells.load(message.getDetails()));

        List<Long> ids = new ArrayList<>();
        List<Short> levels = new ArrayList<>();
        // Iteration gives the spells in the order their entries were written.
        for (Spell spell : spells) {
            ids.add(spell.getId());
            levels.add(spell.getLevel());
        }
        assertEquals(List.of(5001L, 5002L), ids);
        assertEquals(List.of((short) 3, (short) 0), levels);
    }

    @Test
    void aFailedRestatCarriesNoSpells() {
        Message13202 message = new Message13202();
        // A failure comes with no details at all, and getDetails gives null.
        message.decode(result(false, null));
        assertFalse(message.isSuccess());
        assertNull(message.getDetails());
    }
}
