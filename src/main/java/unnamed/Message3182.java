/*
 * Receive-only message with id 3182. Its payload carries a single byte, which decode reads from
 * the payload's start.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message3182 extends ReceiveOnlyMessage {

    private byte value;

    public Message3182() {

    }

    @Override
    public boolean decode(byte[] payload) {
        ByteBuffer buffer = ByteBuffer.wrap(payload);
        value = buffer.get();
        return true;

    }

    public byte getValue() {
        return value;
    }

    @Override
    public int getId() {
        return 3182;
    }
}
