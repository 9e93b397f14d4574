/*
 * Reads message 590 from a byte array as one kind byte, then an eight-byte big-endian timestamp,
 * then the text prefixed by its byte length.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message590 extends ReceiveOnlyMessage {

    private byte kind;
    private long timestamp;
    private String message;

    @Override
    public boolean decode(byte[] bytes) {
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        this.kind = buf.get();
        this.timestamp = buf.getLong();
        // The length is a single signed byte, read before the text bytes. A short buffer makes
        // ByteBuffer throw BufferUnderflowException, so decode never returns false.
        byte[] msgBytes = new byte[buf.get()];
        buf.get(msgBytes);
        this.message = StringCodec.decode(msgBytes);
        return true;
    }

    public byte getKind() {
        return this.kind;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public int getId() {
        return 590;
    }
}
