package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ItemsRecordsTest {

    @Test
    void capturedCreatureInAnOldFormatReadsWhatItsDataWrote() {
        final CapturedCreatureMessage sent = new CapturedCreatureMessage();
        sent.creature.typeId = 4021;
        sent.creature.level = 37;
        sent.creature.count = 2;
        sent.creature.name = "Bouftou";
        final ByteBuffer buffer = ByteBuffer.allocate(sent.size());
        // Only the inner creature record is written, the form read with 1; decode must consume
        // exactly those bytes.
        assertTrue(sent.creature.write(buffer));
        buffer.flip();

        final CapturedCreatureMessage read = new CapturedCreatureMessage();
        assertTrue(read.decode(buffer, 1));
        assertEquals(4021, read.creature.typeId);
        assertEquals(37, read.creature.level);
        assertEquals(2, read.creature.count);
        assertEquals("Bouftou", read.creature.name);
        assertFalse(buffer.hasRemaining());
    }

    @Test
    void capturedCreatureInTheCurrentFormatIsRead() {
        final CapturedCreatureMessage sent = new CapturedCreatureMessage();
        sent.creature.typeId = 4021;
        sent.creature.level = 37;
        sent.creature.name = "Bouftou";
        final ByteBuffer buffer = ByteBuffer.allocate(sent.size());
        // Here the whole message is written, the form read with 10013.
        assertTrue(sent.write(buffer));
        buffer.flip();

        final CapturedCreatureMessage read = new CapturedCreatureMessage();
        assertTrue(read.decode(buffer, 10013));
        assertEquals(4021, read.creature.typeId);
        assertEquals(37, read.creature.level);
        assertEquals("Bouftou", read.creature.name);
    }

    @Test
    void stateMessageReadsTheStateItsSerializerWrote() {
        final StateData state = new StateData();
        state.stateType = 7;
        state.stateValue = 123456;
        // Six bytes hold the hand-written leading 1 plus what StateSerializer2 writes, and parse
        // consumes all of them.
        final ByteBuffer buffer = ByteBuffer.allocate(6);
        // parse reads this leading byte ahead of the state.
        buffer.put((byte) 1);
        new StateSerializer2(state, 0).serialize(buffer);
        buffer.flip();

        final StateHolder holder = new StateHolder();
        final ParsedStateMessage message = new ParsedStateMessage(holder);
        assertTrue(message.parse(buffer, 1));
        // The holder is checked only after copyTo has moved the parsed state into it.
        message.copyTo();
        assertEquals(7, holder.stateData.stateType);
        assertEquals(123456, holder.stateData.stateValue);
        assertNull(holder.extraData);
        assertFalse(buffer.hasRemaining());
    }

    @Test
    void accessoryItemReadsTheRecordItsCodecWroteAndShowsIt() {
        final EntityData owner = new EntityData((byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, 8, 9, 10);
        final AccessoryItem sent = new AccessoryItem(World.instance, "cape", 0);
        sent.accessoryData = new ItemRecord2(55L, "Amakna", (short) 3, (byte) 1, 1000L, "guilde", owner, 4, (short) 12, Priority.B);
        final PartBufferCodec codec = sent.getHandler();
        // Sized from serializedSize, so write and read must agree on that count; no byte is left
        // after the read.
        final ByteBuffer buffer = ByteBuffer.allocate(codec.serializedSize());
        codec.write(buffer);
        buffer.flip();

        final AccessoryItem read = new AccessoryItem(World.instance, "cape", 0);
        read.getHandler().read(buffer, 1);
        assertEquals(55L, read.accessoryData.getId());
        assertEquals("Amakna", read.accessoryData.getName());
        assertEquals(12, read.accessoryData.getFlags2());
        // Reading also hands the same object to the content view.
        assertSame(read.accessoryData, read.getContentView().getShown());
        assertFalse(buffer.hasRemaining());

        // A record of a single 0 byte clears both the data and what the view shows.
        final ByteBuffer empty = ByteBuffer.wrap(new byte[] {0});
        read.getHandler().read(empty, 1);
        assertNull(read.accessoryData);
        assertNull(read.getView().getShown());
    }

    @Test
    void ladderKeepsItsResultsInArrivalOrderAndReadsWhatItWrote() {
        final DungeonLadder ladder = new DungeonLadder(new ItemSlot((short) 3, LadderType.SURVIVAL, (short) 10)) {
        };
        ladder.addResult(new LadderResult(5L));
        ladder.addResult(new LadderResult(2L));
        // addResult returns the arrival index, so the third result is at 2.
        assertEquals(2, ladder.addResult(new LadderResult(9L)));
        final ByteBuffer buffer = ByteBuffer.allocate(ladder.getByteSize());
        ladder.write(buffer);
        buffer.flip();

        // The leading short is taken here, so read starts right after it.
        assertEquals(3, buffer.getShort());
        final DungeonLadder read = new DungeonLadder(new ItemSlot((short) 3, LadderType.SURVIVAL, (short) 10)) {
        };
        final int[] added = new int[1];
        read.addListener(new LadderListener() {
            @Override
            public void onAdded(final DungeonLadder changed) {
                added[0]++;
            }

            @Override
            public void onReset(final DungeonLadder changed) {
            }
        });
        read.read(buffer);
        final List<Long> uids = new ArrayList<>();
        for (final LadderResult result : read.getResults()) {
            uids.add(result.getUid());
        }
        assertEquals(List.of(5L, 2L, 9L), uids);
        // The listener hears one onAdded for each of the 3 results read.
        assertEquals(3, added[0]);
        read.removeByUid(2L);
        // Removing uid 2 shifts 9 into index 1, and arrival order is kept.
        assertEquals(9L, read.getResults().get(1).getUid());
    }

    @Test
    void questInventoryHandsOnTheQuantityChangesOfTheItemsItHolds() {
        final QuestItemInventory inventory = new QuestItemInventory();
        final List<String> heard = new ArrayList<>();
        inventory.addListener(new QuestItemListener() {
            @Override
            public void onItemAdded(final QuestItem item) {
                heard.add("added " + item.getId());
            }

            @Override
            public void onItemRemoved(final QuestItem item) {
                heard.add("removed " + item.getId());
            }

            @Override
            public void onQuantityChanged(final QuestItem item, final int quantity) {
                heard.add("quantity " + item.getId() + " " + quantity);
            }
        });
        final QuestItem item = new QuestItem(new Levelled() {
            @Override
            public int getId() {
                return 81;
            }

            @Override
            public short getRank() {
                return 5;
            }

            @Override
            public String getName() {
                return "clef";
            }
        });

        inventory.addItem(item);
        // After setQuantity(4) the listener is told 3, not the new quantity.
        item.setQuantity((short) 4);
        inventory.removeItem(item);
        // Once the item is removed, its quantity changes are no longer reported.
        item.setQuantity((short) 2);

        assertEquals(List.of("added 81", "quantity 81 3", "removed 81"), heard);
    }

    @Test
    void allianceViewListsTheNationsItsDiplomacyNames() {
        final ClientNation nation = LocaleKey.NATIONS.fromId(901);
        // Nation 904 is looked up but given no relation, so it must appear in neither list.
        LocaleKey.NATIONS.fromId(902);
        LocaleKey.NATIONS.fromId(903);
        LocaleKey.NATIONS.fromId(904);
        nation.getDiplomacy().setRelation(902, Relation.ALLIED);
        nation.getDiplomacy().setRelation(903, Relation.ENEMY);

        final EightAllianceView view = new EightAllianceView(901);

        final List<?> allies = (List<?>) view.getFieldValue("allies");
        final List<?> enemies = (List<?>) view.getFieldValue("ennemies");
        assertEquals(1, allies.size());
        assertEquals(902, ((NationRef) allies.get(0)).getNationId());
        assertEquals(1, enemies.size());
        assertEquals(903, ((NationRef) enemies.get(0)).getNationId());
        // One listed ally makes hasAlreadyAnAlly true.
        assertEquals(Boolean.TRUE, view.getFieldValue("hasAlreadyAnAlly"));
    }

    @Test
    void worldRecordReadsTheTerritoriesAndConnectionsItsWriterWroteAndRegistersTheTerritories() throws Exception {
        final WorldInfo world = new WorldInfo((short) 41, (short) 2, 7, new IntValue(1), new IntValue(9), (byte) 0, true, false, false, false, false, null, false, false, (short) 0, Direction.SOUTH, new IntValue(5), false, false, false, true);
        final WorldTerritory territory = new WorldTerritory();
        // Absolute putInt leaves the position at 0, so read sees all 16 bytes. 0x00030004 holds 3
        // in its high 16 bits and 4 in its low bits, the pair that contains(3, 4) checks.
        territory.read(ByteBuffer.allocate(16).putInt(0, 987654).putInt(4, 9031).putInt(8, 1).putInt(12, 0x00030004));
        world.addTerritory(territory);
        world.addConnection(new ZoneData2(32001, true, new ZoneMetadata(77), new ZoneSettings(), new short[] { 3, 4 }, true));
        final DataWriter writer = new DataWriter();
        world.writeTo(writer);

        // The reader needs little-endian order to match what DataWriter produced.
        final WorldInfo read = new WorldInfo(ByteBuffer.wrap(writer.getData()).order(ByteOrder.LITTLE_ENDIAN));
        assertEquals(Direction.SOUTH, read.direction);
        assertEquals(9031, read.getTerritory(987654).getNationId());
        assertEquals(41, read.getTerritory(987654).getWorldId());
        assertTrue(read.getTerritory(987654).getPartitions().contains(3, 4));
        // Connections are found by their ZoneMetadata id 77, not by 32001.
        assertEquals(2, read.getConnection(77).getPlantIds().length);
        assertFalse(read.getConnection(77).isEnabledFor(ResourceKind.TREE.getId()));
        // Reading a world also registers its territories in shared registries, so territory 987654
        // and nation 9031 must not be reused by other tests.
        assertSame(read.getTerritory(987654), TerritoryRegistry.INSTANCE.getTerritory(987654));
        assertEquals(1, PanelPositionFactory.getInstance().getTerritoryCount(9031));
    }
}
