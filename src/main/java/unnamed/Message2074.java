package unnamed;

import java.nio.ByteBuffer;

/**
 * A text answering a request of the client: the request id, then the text (its UTF-8 length on
 * two bytes, then its bytes).
 */
public final class Message2074 extends ReceiveOnlyMessage {
    private long requestId;
    private String text;

    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.requestId = buffer.getLong();
        // The length comes after the eight-byte request id and is unsigned, so 0xFFFF means 65535
        // bytes, not -1.
        final byte[] textBytes = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(textBytes);
        this.text = StringCodec.decode(textBytes);
        return true;
    }

    @Override
    public int getId() {
        return 2074;
    }

    public long getRequestId() {
        return this.requestId;
    }

    public String getText() {
        return this.text;
    }
}
