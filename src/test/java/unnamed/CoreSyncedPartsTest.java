package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

/**
 * The character parts and records brought in by the second pass on core: each reads back what its
 * writer wrote (today's data and older data through its version reader), and the part handlers
 * get the part when it is read, whatever name they answer under.
 */
class CoreSyncedPartsTest {

    @Test
    void persistentDataBlockReadsTodayAndOlderDataThroughItsCopier() {
        final PersistentDataBlock written = new PersistentDataBlock();
        written.data.mode = 2;
        written.data.score = 1500;
        written.data.grid.width = 3;
        written.data.grid.cells = new int[] {7, 8, 9};
        written.data.grid.offsetY = -4;
        written.data.extra = new byte[] {1, 2};
        final ByteBuffer buffer = ByteBuffer.allocate(written.serializedSize());
        assertTrue(written.serialize(buffer));
        // A full buffer shows serializedSize matches what serialize writes, including the grid
        // cells and the extra bytes.
        assertFalse(buffer.hasRemaining());

        // Rewinding at the top of each pass makes every version read from the first byte.
        for (final int version : new int[] {DataVersions.CURRENT, 10035004}) {
            buffer.rewind();
            final PersistentDataBlock read = new PersistentDataBlock();
            assertTrue(read.decode(buffer, version));
            assertEquals(2, read.data.mode);
            assertEquals(1500, read.data.score);
            // The last cell is checked, so the cell count must come through as written; a wrong
            // count would shift or drop it.
            assertEquals(9, read.data.grid.cells[2]);
            assertEquals(-4, read.data.grid.offsetY);
            assertEquals(2, read.data.extra[1]);
        }

        // A 10-byte buffer cannot hold the block as written above; decode must report that with
        // false and not throw.
        final ByteBuffer shortBuffer = ByteBuffer.allocate(10);
        assertFalse(new PersistentDataBlock().decode(shortBuffer, DataVersions.CURRENT));
    }

    @Test
    void dimensionalBagPartPutByReadComesBackThroughOldVersionReader() {
        final BagHolder written = new BagHolder();
        written.dimensionalBag = new DimensionalBagData();
        written.dimensionalBag.state.entries.add(41);
        written.dimensionalBag.state.contents.contentThird = 3;
        written.dimensionalBag.state.settings.settingsList.add(-6);
        written.dimensionalBag.state.flags.flagValue = 5;
        final ByteBuffer buffer = ByteBuffer.allocate(written.size());
        assertTrue(written.read(buffer));
        // Here read(buffer) is the writer, and it must fill the buffer to the size it declared.
        assertFalse(buffer.hasRemaining());

        for (final int version : new int[] {DataVersions.CURRENT, 10030000}) {
            buffer.rewind();
            final BagHolder read = new BagHolder();
            assertTrue(read.decode(buffer, version));
            assertEquals(41, read.dimensionalBag.state.entries.get(0));
            assertEquals(3, read.dimensionalBag.state.contents.contentThird);
            assertEquals(-6, read.dimensionalBag.state.settings.settingsList.get(0));
            assertEquals(5, read.dimensionalBag.state.flags.flagValue);
        }
    }

    @Test
    void dimensionalBagCodecTakesOwnerAndLockFromTheServer() {
        final DimensionalBag sent = new DimensionalBag();
        sent.entity = new BagEntity(99L, "Ana");
        sent.locked = true;
        final PartBufferCodec codec = new DimensionalBagCodec(sent);
        // The codec declares its own size, so the buffer holds exactly the owner id, name and lock
        // flag.
        final ByteBuffer buffer = ByteBuffer.allocate(codec.serializedSize());
        codec.write(buffer);
        buffer.flip();

        final DimensionalBag received = new DimensionalBag();
        new DimensionalBagCodec(received).read(buffer, DataVersions.CURRENT);
        assertEquals(99L, received.getEntity().getOwnerId());
        assertEquals("Ana", received.getEntity().getOwnerName());
        assertTrue(received.isLocked());
    }

    @Test
    void statKindSerializerReadsBackFlagAndKind() {
        final StatSelection written = new StatSelection();
        written.enabled = true;
        written.statKind = FighterCharacteristic.MP;
        // Two bytes leave room for one byte of flag and one of kind; a longer write would overflow
        // the buffer.
        final ByteBuffer buffer = ByteBuffer.allocate(2);
        new StatKindStateSerializer(written).writeTo(buffer);
        buffer.flip();

        final StatSelection read = new StatSelection();
        new StatKindStateSerializer(read).readFrom(buffer, 0);
        assertTrue(read.enabled);
        assertEquals(FighterCharacteristic.MP, read.statKind);
    }

    @Test
    void creationDataReachesTheCharacterWhenTheProfilePartIsRead() {
        final Profile sent = new Profile();
        sent.creationData = new CreationData();
        sent.creationData.primaryValue = 12;
        sent.creationData.secondaryValue = 34;
        final ByteBuffer buffer = ByteBuffer.allocate(sent.computeSize());
        assertTrue(sent.write(buffer));

        final CharacterData character = new CharacterData();
        final Profile part = new Profile();
        // The binder is built only for its effect: the test expects it to hook the character onto
        // the part's handlers.
        new SavedStateBinder(character, part);
        for (final int version : new int[] {DataVersions.CURRENT, 10030000}) {
            buffer.rewind();
            assertTrue(part.decode(buffer, version));
            // CharacterSerializer tells the part's codec once the part is read.
            part.getPlaceholder().afterDeserialize();
            // The creation values must reach the character for both versions, so each reader has
            // to fill creationData.
            assertEquals(12, character.getPrimaryValue());
            assertEquals(34, character.getSecondaryValue());
        }

        // Before the part is written, its handler makes the creation data it lacks.
        final Profile empty = new Profile();
        new SavedStateBinder(character, empty);
        empty.getPlaceholder().beforeSerialize();
        assertNotNull(empty.creationData);
    }

    @Test
    void nationPartMovesThePlayerToItsNation() {
        final ActiveManager player = new ActiveManager();
        final ClientNation nation = LocaleKey.NATIONS.fromId(3);
        final NationData data = new NationData();
        // The join is built before the id is set, so the player moves only when the change is
        // fired.
        new NationJoin(player, data);
        data.nationId = 3;
        data.getHandlers().fireChanged();
        assertEquals(nation.getId(), player.getNationInfo().getNationId());
    }

    @Test
    void outlawKillCountsOnlyOutlawTargetsOutsideTrainingFights() {
        final OutlawKillObjective objective = OutlawKillObjective.FACTORY.create(1L, 0, 1, false, null);
        final ActiveManager target = new ActiveManager();
        target.getNationInfo().setNationId(1);
        // A negative score in its own nation makes the target count as an outlaw; the score of 0
        // set below does not.
        target.getNationInfo().setScore(1, -5);
        assertTrue(objective.isEligible(new KillAction(null, target, (byte) 1, (byte) 0, FightType.PVP)));
        // The same kill in a training fight without penalties must not count.
        assertFalse(objective.isEligible(new KillAction(null, target, (byte) 1, (byte) 0, FightType.TRAINING_FIGHT_WITHOUT_PENALTIES)));

        target.getNationInfo().setScore(1, 0);
        assertFalse(objective.isEligible(new KillAction(null, target, (byte) 1, (byte) 0, FightType.PVP)));
    }
}
