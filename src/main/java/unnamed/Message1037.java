package unnamed;

import java.nio.ByteBuffer;

/**
 * The account the server recognized: its id, then the ticket the login goes on with (its length
 * on four bytes, then its bytes).
 */
public final class Message1037 extends ReceiveOnlyMessage {
    private long accountId;
    private byte[] ticket;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Under 12 bytes, getLong or getInt throws BufferUnderflowException instead of returning
        // false.
        this.accountId = buffer.getLong();
        final int length = buffer.getInt();
        // Checked before allocating, but accountId is already set when this returns false.
        if (length < 0 || length > buffer.remaining()) {
            return false;
        }
        this.ticket = new byte[length];
        buffer.get(this.ticket);
        return true;
    }

    @Override
    public int getId() {
        return 1037;
    }

    public long getAccountId() {
        return this.accountId;
    }

    public byte[] getTicket() {
        return this.ticket;
    }
}
