/*
 * Incoming message with id 0xC58 whose payload is one unsigned length byte followed by that many
 * string bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StringPacket4 extends ReceiveOnlyMessage {

    private String value;

    @Override
    public boolean decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Masking allows lengths up to 255 instead of negative values.
        int length = buffer.get() & 0xFF;
        byte[] buf = new byte[length];
        buffer.get(buf);
        value = StringCodec.decode(buf);
        return true;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getId() {
        return 0xC58;
    }
}
