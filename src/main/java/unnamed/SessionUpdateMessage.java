/*
 * Builds an outgoing packet from values set through setters, encodes them as a fixed 33-byte
 * big-endian body, and wraps that body with the base class header under id 5229.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SessionUpdateMessage extends Packet {

    private long sessionId;
    private byte kind;
    /**
     * Defaults to -1 when never set, so it is encoded as the bytes FF FF.
     */
    private short slot = -1;
    private long amount;
    private long cookie;
    private short level;
    private int count;

    @Override
    public byte[] encode() {
        // The size 33 is 8+1+2+8+8+2+4, one term per field below; a new field needs a larger size,
        // or put throws BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(33);
        buffer.putLong(this.sessionId);
        buffer.put(this.kind);
        buffer.putShort(this.slot);
        buffer.putLong(this.amount);
        buffer.putLong(this.cookie);
        buffer.putShort(this.level);
        buffer.putInt(this.count);
        // The whole backing array is passed to addHeader together with the header byte 3.
        return addHeader((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return 5229;
    }

    /* === Setters === */

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSlot(short slot) {
        this.slot = slot;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setKind(byte kind) {
        this.kind = kind;
    }

    public void setCookie(long cookie) {
        this.cookie = cookie;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
