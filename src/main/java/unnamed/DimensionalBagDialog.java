package unnamed;

/**
 * The frame of the dimensional bag room manager dialog.
 */
public final class DimensionalBagDialog extends DialogFrame {
    private static final DimensionalBagDialog SINGLETON = new DimensionalBagDialog();

    private DimensionalBagDialog() {
        super("dimensionalBagRoomManagerDialog");
    }

    public static DimensionalBagDialog getInstance() {
        return SINGLETON;
    }

    /**
     * Asks the game server to commit a value of the bag's settings the player confirmed
     * (ValueCallback2). Guessed: no file gives this request's id or layout; it goes as a plain
     * Packet, id 16901 (one no other message uses), protocol byte 3, with the owner's id (long),
     * the level (byte), the value (long) and its kind (byte).
     */
    public static void commitChange(final BagEntity bag, final byte level, final long value, final byte kind) {
        final Packet request = new Packet();
        // The fields follow in a fixed order (owner id, level, value, kind), and the receiver must
        // read them in the same order.
        request.setCategory((byte) 3);
        request.setOpcode((short) 16901);
        // The bag must not be null; its owner id is the first field.
        request.writeLong(bag.getOwnerId());
        request.writeByte(level);
        request.writeLong(value);
        request.writeByte(kind);
        // Sent at once on the game context's connection; no answer is awaited here.
        GameContext.getInstance().getConnection().send(request);
    }

    @Override
    protected TextListener createDialogListener() {
        // A new listener on each call; unlike the other frames, this one is not given the frame.
        return new BagRoomManagerDialogListener();
    }
}
