/*
 * Builds packet 8003, whose 9-byte body is the session key as a big-endian long followed by one
 * byte that is 1 when enabled and 0 otherwise; the body is wrapped with type byte 0x03.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlagMessage2 extends Packet {

    private final long sessionKey;
    private boolean enabled;

    public FlagMessage2(long sessionKey, boolean enabled) {
        super();
        this.sessionKey = sessionKey;
        this.enabled = enabled;
    }

    @Override
    public byte[] encode() {
        ByteBuffer buffer = ByteBuffer.allocate(9);
        buffer.putLong(this.sessionKey);
        buffer.put(this.enabled ? (byte) 0x01 : (byte) 0x00);

        return wrap((byte) 0x03, buffer.array());
    }

    @Override
    public int getId() {
        return 8003;
    }
}
