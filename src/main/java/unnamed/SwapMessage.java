package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the game server to swap two government roles of the nation between their holders.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (source id long, first role id long, second role id long: 24 bytes;
 * the swap's info adds nothing); protocol byte 3, id 16972, one no other message uses.
 */
public final class SwapMessage extends Packet {
    /**
     * Must stay unique among the message ids.
     */
    public static final int ID = 16972;

    private long source;
    private long firstRoleId;
    private long secondRoleId;
    private SwapInfo info;

    public void setSource(final long source) {
        this.source = source;
    }

    public void setFirstRoleId(final long firstRoleId) {
        this.firstRoleId = firstRoleId;
    }

    public void setSecondRoleId(final long secondRoleId) {
        this.secondRoleId = secondRoleId;
    }

    public void setInfo(final SwapInfo info) {
        this.info = info;
    }

    public SwapInfo getInfo() {
        return this.info;
    }

    @Override
    public byte[] encode() {
        // A fixed 24 bytes: three longs in big-endian order, ByteBuffer's default.
        final ByteBuffer buffer = ByteBuffer.allocate(8 + 8 + 8);
        buffer.putLong(this.source);
        buffer.putLong(this.firstRoleId);
        buffer.putLong(this.secondRoleId);
        // info is not written, so setting it changes nothing that is sent.
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
