package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The changes of the shortcut bars, sent to the game server (ShortcutBarManager.sendShortcutChanges):
 * the shortcuts put in slots, then the slots emptied. A slot is named by the kind of its bar (the
 * ShortcutBarType's ordinal), the bar's number among those of its kind and the slot's position.
 * <p>
 * Guessed: no file gives this message's id or layout. The layout is its callers' fields in their
 * order at the widths of their types: an int count of the shortcuts put, each as bar kind (byte),
 * bar number (byte), slot (short) and the shortcut as ShortcutData stores it (kind byte, unique id
 * long, reference id int, picture id int); then an int count of the slots emptied, each as bar
 * kind, bar number and slot. Protocol byte 3; the id is 16882, one no other message uses.
 */
public final class KeyedValuesPacket extends Packet {
    public static final int ID = 16882;

    /**
     * A slot is bar kind (1 byte), bar number (1) and slot position (2).
     */
    private static final int SLOT_SIZE = 1 + 1 + 2;

    private final ArrayList<Object[]> puts = new ArrayList<Object[]>();
    private final ArrayList<Object[]> keys = new ArrayList<Object[]>();

    /**
     * The shortcut was put in that slot.
     */
    public void put(final byte barType, final byte barNumber, final short slot, final BarShortcut shortcut) {
        // Boxed Byte, Byte, Short, then the shortcut, in this order. The casts in writeSlot and
        // encode depend on it.
        this.puts.add(new Object[] { barType, barNumber, slot, shortcut });
    }

    /**
     * That slot was emptied.
     */
    public void addKey(final byte barType, final byte barNumber, final short slot) {
        this.keys.add(new Object[] { barType, barNumber, slot });
    }

    @Override
    public byte[] encode() {
        // ShortcutData.SIZE must equal the 17 bytes the loop writes per shortcut. A smaller size
        // overflows the buffer; a larger one leaves zero bytes behind. With 17, two puts and one
        // emptied slot give 4 + 2×21 + 4 + 4 = 54 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(4 + this.puts.size() * (SLOT_SIZE + ShortcutData.SIZE) + 4 + this.keys.size() * SLOT_SIZE);
        buffer.putInt(this.puts.size());
        for (final Object[] put : this.puts) {
            writeSlot(buffer, put);
            final BarShortcut shortcut = (BarShortcut) put[3];
            // An ordinal: reordering the enum behind getType changes what is sent.
            buffer.put((byte) shortcut.getType().ordinal());
            buffer.putLong(shortcut.getUniqueId());
            buffer.putInt(shortcut.getReferenceId());
            buffer.putInt(shortcut.getGfxId());
        }
        buffer.putInt(this.keys.size());
        for (final Object[] key : this.keys) {
            writeSlot(buffer, key);
        }
        // The buffer is filled exactly, so the whole backing array is the body. Protocol byte 3.
        return buildMessage((byte) 3, buffer.array());
    }

    private static void writeSlot(final ByteBuffer buffer, final Object[] slot) {
        buffer.put((Byte) slot[0]);
        buffer.put((Byte) slot[1]);
        buffer.putShort((Short) slot[2]);
    }

    @Override
    public int getId() {
        return ID;
    }
}
