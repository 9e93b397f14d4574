package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class NetworkStorageSecondPassTest {

    /** The calendar message reads back the events it wrote, in the size it announces. */
    @Test
    void calendarMessageReadsWhatItWrote() {
        final EventSet<CalendarEvent> events = new EventSet<CalendarEvent>();
        for (int i = 1; i <= 2; ++i) {
            final CalendarEvent event = new CalendarEvent();
            event.uniqueId = 100L * i;
            event.referenceId = i;
            events.add(event);
        }
        final EventsCalendarMessage message = new EventsCalendarMessage(events);
        final byte[] bytes = message.serialize();
        // There are 4 bytes ahead of the events and then 12 bytes per event: 4 + 24 = 28.
        assertEquals(4 + 2 * 12, bytes.length);
        // getSize must equal the number of bytes serialize actually produced.
        assertEquals(bytes.length, message.getSize());

        final EventsCalendarMessage read = new EventsCalendarMessage(new EventSet<CalendarEvent>());
        read.serializer.read(ByteBuffer.wrap(bytes), 0);
        final List<Item10> got = new ArrayList<Item10>(read.getEvents().getElements());
        assertEquals(2, got.size());
        // The second event written is also the second one read back, so order is kept.
        assertEquals(200L, got.get(1).uniqueId);
        assertEquals(2, got.get(1).referenceId);
    }

    /** The shop's highlights answer reaches the request's callback; a refused one is a failure. */
    @Test
    void highlightsAnswerReachesTheCallback() throws Exception {
        final List<List<DataObject>> received = new ArrayList<List<DataObject>>();
        final int[] failures = new int[1];
        final CategoriesCallback callback = new CategoriesCallback() {
            @Override
            public void onHighlightsReceived(final List<DataObject> highlights) {
                received.add(highlights);
            }

            @Override
            public void onFailure() {
                failures[0]++;
            }
        };
        final HighlightsListHandler handler = new HighlightsListHandler();
        // A true result with one highlight delivers one list holding one element.
        handler.handle(answer("true"), new HighlightsRequest(callback, null, -1));
        assertEquals(1, received.size());
        assertEquals(1, received.get(0).size());
        // The element's value is a DataObject, and its id field holds the text "3".
        final DataObject highlight = (DataObject) received.get(0).get(0).getValue();
        assertEquals("3", highlight.getField("id").getValue());

        // With a false result, onFailure is called once and no list is delivered, even though the
        // body holds a highlight.
        handler.handle(answer("false"), new HighlightsRequest(callback, null, -1));
        assertEquals(1, failures[0]);
        assertEquals(1, received.size());
    }

    private static SoapMessage answer(final String result) throws Exception {
        final String xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<HightlightsListResponse><result>" + result + "</result><highlight><id>3</id></highlight>"
                + "</HightlightsListResponse></soapenv:Body></soapenv:Envelope>";
        return SoapMessage.fromResponse("http://localhost/shop", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The guild storage history lists its item and money entries, the latest first. */
    @Test
    void guildStorageHistoryListsLatestFirst() {
        // The buffer holds ana's item entry at 100 (item 12, code 3) and then bob's money entry at
        // 200 (amount -50). The model lists bob first because 200 is the later of the two.
        final ByteBuffer buffer = ByteBuffer.allocate(256);
        buffer.putInt(1);
        putName(buffer, "ana");
        buffer.putLong(100L);
        final Query item = new Query();
        item.referenceId = 12;
        item.write(buffer);
        buffer.putShort((short) 3);
        buffer.putInt(1);
        putName(buffer, "bob");
        buffer.putLong(200L);
        buffer.putInt(-50);
        buffer.flip();
        // readRemaining reads up to the limit, and the flip above sets that limit to the bytes
        // written.
        final MapState state = new MapState();
        state.readRemaining(buffer);

        final EntryListModel model = new EntryListModel(state);
        assertEquals(2, model.entries.size());
        final AmountFieldProvider money = assertInstanceOf(AmountFieldProvider.class, model.entries.get(0));
        assertEquals("bob", money.getObject().getMemberName());
        assertEquals(-50, money.getObject().getAmount());
        final ItemStackView stack = assertInstanceOf(ItemStackView.class, model.entries.get(1));
        assertEquals(12, stack.getObject().getItemData().referenceId);
        assertEquals(3, stack.getObject().getCode());
    }

    /**
     * A name is a short byte count followed by its UTF-8 bytes.
     */
    private static void putName(final ByteBuffer buffer, final String name) {
        final byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
    }

    /** A protector's spells, as its writer puts them, are read back by the snapshot's spell block. */
    @Test
    void snapshotSpellBlockReadsTheProtectorsSpells() {
        final ProtectorBuilder builder = new ProtectorBuilder();
        builder.header = new StatGroup();
        builder.index = new LevelGroup();
        builder.stats = new SpellList();
        // The list holds one spell, key 41, with range 2 to 6.
        builder.stats.add(41, new Range(2, 6));
        builder.summary = new ActionList();
        final ByteBuffer buffer = ByteBuffer.wrap(Serializers.PROTECTOR.serialize(builder));
        // This skips the 4·5 + 8 + 4 = 32 bytes that the writer puts ahead of the spell block.
        buffer.position(4 * 5 + 8 + 4);

        final SpellList spells = new SpellList();
        assertTrue(spells.load(buffer, 1));
        assertEquals(1, spells.size());
        assertEquals(41, spells.getKey(0));
        assertEquals(2, spells.getRange(0).getMin());
        assertEquals(6, spells.getRange(0).getMax());
        final SpellList actions = new SpellList();
        // The empty action list is read straight after the spells, so the spell block must use up
        // exactly its own bytes.
        actions.load(buffer, 1);
        assertEquals(0, actions.size());
    }
}
