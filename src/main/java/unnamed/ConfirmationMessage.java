package unnamed;

import java.nio.ByteBuffer;

/**
 * The player's answer to a confirmation box, sent to the game server (EventForwarder6): one byte,
 * 1 for yes, 0 for no, under protocol byte 3 like the client's other answers.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its one field at the width of
 * its type, the id 16881, one no other message uses.
 */
public final class ConfirmationMessage extends Packet {
    public static final int ID = 16881;

    private final boolean confirmed;

    public ConfirmationMessage(final boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public byte[] encode() {
        // Sized to the payload exactly, so array() holds only the answer byte.
        final ByteBuffer buffer = ByteBuffer.allocate(1);
        // The payload is always one byte, whatever the answer.
        buffer.put((byte) (this.confirmed ? 1 : 0));
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
