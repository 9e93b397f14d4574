package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A Monster written into a SummonRecord and read into a fresh Monster comes back with every field
 * set here, including the HP maximum and current value and the extraData entry.
 */
class MonsterDoubleRecordTest {

    @Test
    void aDoubleReadsBackWhatItWroteToItsRecord() {
        Monster written = new Monster();
        written.percentage = 50;
        written.rarity = 3;
        written.level = 42;
        written.fireResistance = 10;
        // The negative resistance checks that the sign survives the round trip.
        written.airResistance = -5;
        written.bonusA = 1;
        written.bonusB = 2;
        written.characteristics.getCharacteristic(FighterCharacteristic.HP).setMax(120);
        written.characteristics.getCharacteristic(FighterCharacteristic.HP).set(80);
        written.extraData = new CellData();
        written.extraData.put((byte) 7, 99);

        SummonRecord record = new SummonRecord();
        // The test relies on accepts writing the monster into the record and filling doublePart.
        assertTrue(written.accepts(record));
        assertNotNull(record.doublePart);

        Monster read = new Monster();
        // The test relies on rejects, called on a fresh Monster, reading the record back into it.
        assertTrue(read.rejects(record));
        assertEquals(50, read.percentage);
        assertEquals(3, read.getRarity());
        assertEquals(42, read.level);
        assertEquals(10, read.fireResistance);
        assertEquals(-5, read.airResistance);
        assertEquals(1, read.bonusA);
        assertEquals(2, read.bonusB);
        assertEquals(120, read.characteristics.getCharacteristic(FighterCharacteristic.HP).max());
        assertEquals(80, read.characteristics.getCharacteristic(FighterCharacteristic.HP).value());
        assertEquals(99, read.extraData.get((byte) 7));
    }
}
