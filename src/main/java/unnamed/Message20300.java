package unnamed;

import java.nio.ByteBuffer;

/**
 * A text to show in a popup: a two-byte length and its UTF-8 bytes.
 */
public final class Message20300 extends ReceiveOnlyMessage {
    private String message;

    public String getMessage() {
        return this.message;
    }

    @Override
    public int getId() {
        return 20300;
    }

    @Override
    public boolean decode(byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // The mask reads the length as unsigned, 0 to 65535. A length past the bytes left makes
        // get throw.
        final byte[] text = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(text);
        this.message = StringCodec.fromBytes(text);
        return true;
    }
}
