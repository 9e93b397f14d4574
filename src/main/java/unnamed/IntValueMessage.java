package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the server for the state of a figure (RequestThrottle, at most once a minute): the figure's
 * id as four bytes, under protocol byte 3 like {@link FightJoinRequestMessage}.
 * <p>
 * Guessed: no file gives this message's id or layout. The layout is the one value its caller sets
 * (setValue); the id is 16816, one no other message uses.
 */
public final class IntValueMessage extends Packet {
    public static final int ID = 16816;

    private int value;

    public void setValue(final int value) {
        this.value = value;
    }

    @Override
    public byte[] encode() {
        // Exactly four bytes; ByteBuffer is big-endian by default, so value 1 goes out as 00 00 00
        // 01.
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(this.value);
        // array() is the whole four-byte backing array, handed over with protocol byte 3.
        return buildMessage((byte)3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
