package unnamed;

import java.nio.ByteBuffer;

/**
 * Tells the server which element the world editor has selected (RemoteEntityHandler, once its
 * non-player character is made).
 * <p>
 * Guessed: no file gives this message's id or layout. The body is the selection's id (long), under
 * protocol byte 3 like {@link ActivateRequest}; the id is 16860, one no other message uses.
 */
public final class EditorSelectionMessage extends Packet {
    public static final int ID = 16860;

    private final long selection;

    public EditorSelectionMessage(final long selection) {
        this.selection = selection;
    }

    @Override
    public byte[] encode() {
        // 8 bytes: the selection id as one big-endian long, ByteBuffer's default order.
        final ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(this.selection);
        return buildMessage((byte)3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
