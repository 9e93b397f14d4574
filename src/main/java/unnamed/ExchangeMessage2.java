/*
 * Outgoing message 0x177B. Its body is requestId, exchangeId and code, written big-endian as two
 * longs and a short.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ExchangeMessage2 extends Packet {
    private long requestId;
    private long exchangeId;
    private short code;

    @Override
    public byte[] encode() {
        // 0x12 is 18 bytes, exactly 8 + 8 + 2 for the three fields written below.
        ByteBuffer out = ByteBuffer.allocate(0x12);
        out.putLong(this.requestId);
        out.putLong(this.exchangeId);
        out.putShort(this.code);
        // The body is handed to buildMessage together with the type byte 3.
        return this.buildMessage((byte) 3, out.array());
    }

    @Override
    public int getId() {
        return 0x177B;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setCode(short code) {
        this.code = code;
    }
}
