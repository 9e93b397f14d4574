/*
 * Holds an account id, an exchange id and a slot set through setters, and encodes them as an
 * 18-byte body that buildMessage wraps with type byte 3; getId reports 6009.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ExchangeUpdatePacket extends Packet {
    private long accountId;
    private long exchangeId;
    private short slot;

    @Override
    public byte[] encode() {
        // 18 bytes fit exactly two longs (8 each) and one short (2), so array() below returns a
        // fully written buffer in ByteBuffer's default big-endian order.
        ByteBuffer builder = ByteBuffer.allocate(18);
        builder.putLong(this.accountId);
        builder.putLong(this.exchangeId);
        builder.putShort(this.slot);
        return buildMessage((byte) 3, builder.array());
    }

    @Override
    public int getId() {
        return 6009;
    }

    /**
     * Setters
     */

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setSlot(short slot) {
        this.slot = slot;
    }
}
