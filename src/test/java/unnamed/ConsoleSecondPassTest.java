package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConsoleSecondPassTest {
    private final List<byte[]> sent = new ArrayList<byte[]>();
    private ServerConnection previous;

    /**
     * The connection is swapped for one that records each encoded message. The previous connection
     * is put back after each test.
     */
    @BeforeEach
    void captureTheServerLink() {
        this.previous = GameContext.getInstance().getConnection();
        GameContext.getInstance().setConnection(message -> this.sent.add(message.encode()));
    }

    @AfterEach
    void restoreTheServerLink() {
        GameContext.getInstance().setConnection(this.previous);
    }

    /** The server's bars: world bar 0 holds an item shortcut in slot 2, fight bar 0 is empty. */
    private static ShortcutInventoriesMessage serverBars() {
        // Layout: a bar count of 2; the world bar type and a shortcut count of 1; the slot short
        // and the shortcut's type byte, unique id, reference id and last int; then the fight bar
        // type with a count of 0. The buffer is sized exactly, so the whole array is the message.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + 1 + 4 + 2 + ShortcutData.SIZE + 1 + 4);
        buffer.putInt(2);
        buffer.put((byte) ShortcutBarType.WORLD.ordinal()).putInt(1);
        buffer.putShort((short) 2).put((byte) TargetType.ITEM.ordinal()).putLong(77L).putInt(500).putInt(9);
        buffer.put((byte) ShortcutBarType.FIGHT.ordinal()).putInt(0);
        final ShortcutInventoriesMessage message = new ShortcutInventoriesMessage();
        assertTrue(message.decode(buffer.array()));
        return message;
    }

    @Test
    void loadedBarsHoldTheServersShortcuts() {
        final ShortcutBarManager bars = new ShortcutBarManager();
        bars.loadShortcuts(serverBars());
        final BarShortcut shortcut = bars.getWorldBar((byte) 0).getShortcut((short) 2);
        assertEquals(77L, shortcut.getUniqueId());
        assertEquals(500, shortcut.getReferenceId());
        assertEquals(TargetType.ITEM, shortcut.getType());
        assertTrue(bars.hasShortcutForItem(500));
        // loading is not a change: nothing goes back to the server
        bars.sendShortcutChanges();
        assertTrue(this.sent.isEmpty());
        // a truncated message is refused
        assertFalse(new ShortcutInventoriesMessage().decode(new byte[] { 0, 0, 0, 1, 0 }));
    }

    @Test
    void addedAndRemovedShortcutsAreSentOnceAsOnePacket() {
        final ShortcutBarManager bars = new ShortcutBarManager();
        bars.loadShortcuts(serverBars());
        final BarShortcut added = BarShortcut.create(TargetType.ITEM, 88L, 600, 1);
        // Slot -1 leaves the choice of slot to the manager, and the packet below shows slot 0.
        // Adding a shortcut with the same unique id again is refused.
        assertTrue(bars.addShortcut(added, 0, (short) -1));
        assertFalse(bars.addShortcut(BarShortcut.create(TargetType.ITEM, 88L, 600, 1), 0, (short) -1));
        assertTrue(bars.removeShortcut(0, (short) 2, true));
        // Slot 2 is already empty, so a second removal returns false.
        assertFalse(bars.removeShortcut(0, (short) 2, true));

        // Both changes go in one packet. After the header come a count of 1 and the added entry
        // (bar type, bar index, slot, then the shortcut's fields). Then come a count of 1 and the
        // removed entry (bar type, bar index, slot).
        bars.sendShortcutChanges();
        assertEquals(1, this.sent.size());
        final ByteBuffer packet = ByteBuffer.wrap(this.sent.get(0));
        packet.position(Message.HEADER_SIZE);
        assertEquals(1, packet.getInt());
        assertEquals(ShortcutBarType.WORLD.ordinal(), packet.get());
        assertEquals(0, packet.get());
        assertEquals(0, packet.getShort());
        assertEquals(TargetType.ITEM.ordinal(), packet.get());
        assertEquals(88L, packet.getLong());
        assertEquals(600, packet.getInt());
        assertEquals(1, packet.getInt());
        assertEquals(1, packet.getInt());
        assertEquals(ShortcutBarType.WORLD.ordinal(), packet.get());
        assertEquals(0, packet.get());
        assertEquals(2, packet.getShort());
        assertFalse(packet.hasRemaining());
        assertNull(bars.getWorldBar((byte) 0).getShortcut((short) 2));

        // Pending changes are cleared once sent, so a second send writes nothing.
        bars.sendShortcutChanges();
        assertEquals(1, this.sent.size());
    }

    /**
     * Each string is written as a short byte length followed by its StringCodec bytes.
     */
    private static void putString(final ByteBuffer buffer, final String text) {
        final byte[] bytes = StringCodec.toBytes(text);
        buffer.putShort((short) bytes.length).put(bytes);
    }

    @Test
    void aCharacterLookedUpIsAskedForItsStatusByItsId() {
        // The body is built in an oversized buffer, then copied out up to position, so decode sees
        // exactly the bytes written.
        final ByteBuffer buffer = ByteBuffer.allocate(256);
        buffer.putShort((short) 1).put((byte) 3);
        buffer.put((byte) 1);
        putString(buffer, "Ogrest");
        buffer.putShort((short) 2);
        putString(buffer, "Bonta");
        buffer.putShort((short) 4).putLong(4242L).putLong(5L).putShort((short) 6);
        buffer.putInt(7).putInt(8).putInt(9).putLong(10L);
        putString(buffer, "guild");
        buffer.putInt(11).putInt(12).putInt(13).putLong(14L);
        putString(buffer, "end");
        final byte[] body = new byte[buffer.position()];
        buffer.flip();
        buffer.get(body);
        final ChatServerPacket packet = new ChatServerPacket();
        assertTrue(packet.decode(body));

        // onEvent returns false here, yet the character's id 4242 is stored and one request is
        // sent.
        assertFalse(ChatPacketHandler.getInstance().onEvent(packet));
        assertEquals(4242L, GameClient.INSTANCE.getChatManager().getCharacterInfo().getCharacterId());
        assertEquals(1, this.sent.size());
        final ByteBuffer request = ByteBuffer.wrap(this.sent.get(0));
        // The leading short is skipped. The request ends with the looked-up character's id as a
        // long.
        request.getShort();
        assertEquals(6, request.get());
        assertEquals(213, request.getShort());
        assertEquals(4242L, request.getLong());
        assertFalse(request.hasRemaining());
    }
}
