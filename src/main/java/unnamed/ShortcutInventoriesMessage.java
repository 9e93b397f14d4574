package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The shortcut bars as the game server holds them, which ShortcutBarManager.loadShortcuts puts in
 * its bars: one inventory a bar, each with the kind of its bar (the ShortcutBarType's ordinal) and
 * its shortcuts, each after its slot (ShortcutState).
 * <p>
 * Guessed: no file gives this message's id or layout. The layout is its fields in their order at
 * the widths of their types: an int count of inventories, each as its kind (byte), an int count of
 * shortcuts and the shortcuts as ShortcutState reads them (slot short, then ShortcutData's 17
 * bytes). The id is 16883, one no other message uses.
 */
public class ShortcutInventoriesMessage extends ReceiveOnlyMessage {
    public static final int ID = 16883;

    public final ArrayList<Entry> inventories = new ArrayList<Entry>();

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean decode(final byte[] data) {
        // wrap gives a big-endian buffer, so every count and id is read big-endian.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Cleared first, so a second decode does not append. After a failed decode the list holds
        // only the entries completed before the failure.
        this.inventories.clear();
        try {
            // A zero or negative count reads no inventory. A count larger than the data ends in
            // BufferUnderflowException.
            final int count = buffer.getInt();
            for (int i = 0; i < count; i++) {
                final Entry entry = new Entry();
                entry.inventory.type = buffer.get();
                final int shortcuts = buffer.getInt();
                for (int j = 0; j < shortcuts; j++) {
                    final ShortcutState state = new ShortcutState();
                    // The slot comes first as a signed short, then ShortcutData's 17 bytes.
                    state.position = buffer.getShort();
                    // read returns false, reading nothing, when fewer than 17 bytes remain.
                    if (!state.shortcut.read(buffer)) {
                        return false;
                    }
                    entry.inventory.shortcuts.add(state);
                }
                this.inventories.add(entry);
            }
        } catch (java.nio.BufferUnderflowException e) {
            return false;
        }
        // Leftover bytes fail it too. One inventory with one shortcut is exactly 4 + 1 + 4 + 2 +
        // 17 = 28 bytes.
        return !buffer.hasRemaining();
    }

    /** One bar's inventory of the message. */
    public static class Entry {
        public final Inventory inventory = new Inventory();
    }

    /** The kind of a bar and the shortcuts it holds. */
    public static class Inventory {
        public byte type;
        public final ArrayList<ShortcutState> shortcuts = new ArrayList<ShortcutState>();
    }
}
