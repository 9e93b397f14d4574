package unnamed;

import java.nio.ByteBuffer;

/**
 * Server message 5240: the new amount of the player's wallet (its kamas during a fight).
 */
public class Message5240 extends ReceiveOnlyMessage {
    private int amount;

    public int getAmount() {
        return this.amount;
    }

    /**
     * Returns the same int as getAmount.
     */
    public int getValue() {
        return getAmount();
    }

    /**
     * Reads the amount as a big-endian int.
     */
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Fewer than four bytes make getInt throw instead of returning false. Extra bytes are
        // ignored.
        this.amount = buffer.getInt();
        return true;
    }

    @Override
    public int getId() {
        return 5240;
    }
}
