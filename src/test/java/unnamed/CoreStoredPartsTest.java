package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The character's stored parts brought in with their chosen layouts: each reads back what its
 * writer wrote, today's data directly and older data through its version reader.
 */
class CoreStoredPartsTest {

    /**
     * Only the fields the round trips check are set; the rest keep their defaults.
     */
    private static RawItem item(final long id, final int referenceId, final short quantity) {
        final RawItem item = new RawItem();
        item.id = id;
        item.referenceId = referenceId;
        item.quantity = quantity;
        return item;
    }

    @Test
    void flagRecordCodecWritesContentThenFlagByte() {
        final FlagRecord written = new FlagRecord();
        written.flag = true;
        final ByteBuffer buffer = ByteBuffer.allocate(16);
        written.codec.write(buffer);
        // The declared size must match the bytes written, or any part written after this one in a
        // shared buffer would start at the wrong offset.
        assertEquals(written.codec.getSize(), buffer.position());
        buffer.flip();

        final FlagRecord read = new FlagRecord();
        read.codec.read(buffer, 0);
        assertTrue(read.flag);
        // The read must take exactly what the write put in, so nothing may be left over.
        assertFalse(buffer.hasRemaining());
    }

    @Test
    void compartmentReadsBackTodayAndOlderData() {
        final CompartmentPacket written = new CompartmentPacket();
        written.compartment.id = 77L;
        written.compartment.items.add(item(5L, 1234, (short) 3));
        // The buffer is sized from the packet, so an empty remainder after encode shows the size
        // and the written bytes agree.
        final ByteBuffer buffer = ByteBuffer.allocate(written.getSerializedSize());
        assertTrue(written.compartment.encode(buffer));
        assertFalse(buffer.hasRemaining());

        buffer.flip();
        // The same bytes are decoded as current data and as an older version, and both readers
        // must yield the same fields.
        for (final int version : new int[] {DataVersions.CURRENT, 10029000}) {
            final CompartmentPacket read = new CompartmentPacket();
            assertTrue(read.decode(buffer, version));
            assertEquals(77L, read.compartment.id);
            assertEquals(1, read.compartment.items.size());
            assertEquals(1234, read.compartment.items.get(0).referenceId);
            assertEquals(3, read.compartment.items.get(0).quantity);
            // Rewind keeps the limit at the written length, so the next pass reads the same bytes
            // from the start.
            buffer.rewind();
        }
    }

    @Test
    void inventoriesPutByReadComeBackThroughOldVersionCopier() {
        final InventoryContainer written = new InventoryContainer();
        written.inventoryHandler.firstSection.entries.add(11L);
        written.inventoryHandler.secondSection.values.add(22);
        written.inventoryHandler.fourthSection.entries.add(44L);
        final ByteBuffer buffer = ByteBuffer.allocate(written.size());
        // Here read(buffer) is the writer: it fills the buffer from the handler's sections.
        assertTrue(written.read(buffer));
        buffer.flip();

        final InventoryContainer read = new InventoryContainer();
        // Only the older version is decoded, and the third section was never filled, so it must
        // come back empty rather than take the fourth section's entry.
        assertTrue(read.decode(buffer, 10032002));
        assertEquals(11L, read.inventoryHandler.firstSection.entries.get(0));
        assertEquals(22, read.inventoryHandler.secondSection.values.get(0));
        assertTrue(read.inventoryHandler.thirdSection.entries.isEmpty());
        assertEquals(44L, read.inventoryHandler.fourthSection.entries.get(0));
    }

    @Test
    void bagsOfOlderDataGoThroughTheListReaderAndBagDecoder() {
        final BagWrapper bag = new BagWrapper();
        bag.bag.uid = 9L;
        bag.bag.referenceId = 600;
        bag.bag.items.add(item(1L, 42, (short) 2));
        final BagContainerMessage written = new BagContainerMessage();
        written.bagContainer.entries.add(bag);
        final ByteBuffer buffer = ByteBuffer.allocate(written.size());
        assertTrue(written.read(buffer));
        // A full buffer shows size() matches what read(buffer) writes.
        assertFalse(buffer.hasRemaining());

        buffer.flip();
        for (final int version : new int[] {DataVersions.CURRENT, 10035007}) {
            final BagContainerMessage read = new BagContainerMessage();
            assertTrue(read.decode(buffer, version));
            assertEquals(1, read.bagContainer.entries.size());
            final BagStore store = read.bagContainer.entries.get(0).bag;
            assertEquals(9L, store.uid);
            assertEquals(600, store.referenceId);
            assertEquals(42, store.items.get(0).referenceId);
            buffer.rewind();
        }
    }

    @Test
    void dialogStateAndScenariosReadBackWhatWasWritten() {
        final DialogOwner dialogs = new DialogOwner();
        dialogs.state.flags = 5;
        dialogs.state.entries.add(123456789L);
        dialogs.state.timestamp = 99L;
        dialogs.state.section.itemsB.add(8);
        final ByteBuffer buffer = ByteBuffer.allocate(dialogs.getSerializedSize());
        assertTrue(dialogs.encode(buffer));
        buffer.flip();
        final DialogOwner readDialogs = new DialogOwner();
        // The older version is decoded here, so the state must survive that version's reader as
        // well.
        assertTrue(readDialogs.decode(buffer, 10035007));
        assertEquals(5, readDialogs.state.flags);
        assertEquals(123456789L, readDialogs.state.entries.get(0));
        assertEquals(99L, readDialogs.state.timestamp);
        assertEquals(8, readDialogs.state.section.itemsB.get(0));

        final ScenarioData scenarios = new ScenarioData();
        scenarios.scenarioManager.first = 3;
        scenarios.scenarioManager.items.add(17);
        final ByteBuffer scenarioBuffer = ByteBuffer.allocate(scenarios.size());
        assertTrue(scenarios.read(scenarioBuffer));
        scenarioBuffer.flip();
        final ScenarioData readScenarios = new ScenarioData();
        // Scenarios are decoded with a version of 1.
        assertTrue(readScenarios.decode(scenarioBuffer, 1));
        assertEquals(3, readScenarios.scenarioManager.first);
        assertEquals(17, readScenarios.scenarioManager.items.get(0));
    }

    @Test
    void aPetReadsBackWhatWasWritten() {
        final RawPetMessage written = new RawPetMessage();
        written.rawPet.definitionId = 7;
        written.rawPet.health = 40;
        written.rawPet.xp = 1200;
        written.rawPet.lastMealDate = 99L;
        final ByteBuffer buffer = ByteBuffer.allocate(written.size());
        assertTrue(written.write(buffer));
        buffer.flip();
        final RawPetMessage read = new RawPetMessage();
        assertTrue(read.decode(buffer, 10035007));
        assertEquals(7, read.rawPet.definitionId);
        assertEquals(40, read.rawPet.health);
        assertEquals(1200, read.rawPet.xp);
        assertEquals(99L, read.rawPet.lastMealDate);
        // The pet's fields must use up the buffer exactly, with nothing left for a following part
        // to misread.
        assertFalse(buffer.hasRemaining());
    }

    @Test
    void aptitudeOfOlderDataReachesTheSectionOnlyThroughItsReader() {
        final AptitudeSection written = new AptitudeSection();
        written.aptitude.id = 12;
        written.aptitude.level = 4;
        written.aptitude.points = 30;
        final ByteBuffer buffer = ByteBuffer.allocate(written.size());
        assertTrue(written.read(buffer));
        buffer.flip();

        final AptitudeSection read = new AptitudeSection();
        // With this older version the aptitude fields reach the section only through its reader,
        // so all three must match.
        assertTrue(read.decode(buffer, 10003));
        assertEquals(12, read.aptitude.id);
        assertEquals(4, read.aptitude.level);
        assertEquals(30, read.aptitude.points);
    }

    @Test
    void symbiotOfTodaysDataIsReadFromTheBuffer() {
        final BufferOwner written = new BufferOwner();
        written.content.value = 7;
        written.content.entries.add(31);
        final ByteBuffer buffer = ByteBuffer.allocate(written.getSize());
        assertTrue(written.encode(buffer));
        buffer.flip();

        final BufferOwner read = new BufferOwner();
        assertTrue(read.decode(buffer, 10013));
        assertEquals(7, read.content.value);
        assertEquals(31, read.content.entries.get(0));
        // The whole buffer must be used, so the entry list is read with its count and nothing
        // more.
        assertFalse(buffer.hasRemaining());
    }
}
