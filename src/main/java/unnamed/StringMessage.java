package unnamed;

import java.nio.ByteBuffer;

/**
 * A text a click sends to the game server (SetStringAction).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its one field, the string as
 * the client writes its strings (a short length, then the UTF-8 bytes), protocol byte 3; the id is
 * 16892, one no other message uses.
 */
public class StringMessage extends Packet {
    public static final int ID = 16892;

    private String text;

    public void setText(final String text) {
        this.text = text;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.text);
        // Two bytes of length, then the UTF-8 bytes: "abc" makes 5 bytes, 0 and 3 followed by the
        // letters.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length);
        // The length counts bytes, not characters.
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
