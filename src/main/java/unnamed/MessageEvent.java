package unnamed;

import java.nio.ByteBuffer;

/**
 * A text the chat server sends to be shown as it is (105, ChatPacketHandler prints it).
 * <p>
 * Guessed: no file gives its layout: the text as the client writes its strings (a short length,
 * then the UTF-8 bytes). The id, 105, is the one ChatPacketHandler handles.
 */
public class MessageEvent extends ReceiveOnlyMessage {
    public static final int ID = 105;

    private String message;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // Two bytes are needed before the length can be read.
        if (buffer.remaining() < 2) {
            return false;
        }
        final byte[] bytes = new byte[buffer.getShort()];
        // A text shorter than its stated length is refused. Bytes after the text are ignored.
        if (buffer.remaining() < bytes.length) {
            return false;
        }
        buffer.get(bytes);
        this.message = StringCodec.fromBytes(bytes);
        return true;
    }

    public String getMessage() {
        return this.message;
    }
}
