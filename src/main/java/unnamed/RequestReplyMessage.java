package unnamed;

import java.nio.ByteBuffer;

/**
 * The player's reply to the server's request (message 2074, PresenceHandler): the request's id and
 * the reply's text.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (request id long, then the text as a short length and its UTF-8 bytes),
 * protocol byte 3; the id is 16894, one no other message uses.
 */
public class RequestReplyMessage extends Packet {
    public static final int ID = 16894;

    private final long requestId;
    private final String text;

    public RequestReplyMessage(final long requestId, final String text) {
        this.requestId = requestId;
        this.text = text;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.text);
        // 8 bytes of id, 2 of length, then the text: "ab" makes 12 bytes. ByteBuffer writes
        // big-endian.
        final ByteBuffer buffer = ByteBuffer.allocate(8 + 2 + bytes.length);
        buffer.putLong(this.requestId);
        // The length is written as a short, so text longer than 32767 bytes does not fit.
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
