package unnamed;

import java.nio.ByteBuffer;

/**
 * The label of the contact the player opens, sent to the game server after its name (ItemOpenListener).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its one field, the string as
 * the client writes its strings (a short length, then the UTF-8 bytes), protocol byte 3; the id is
 * 16891, one no other message uses.
 */
public class ContactLabelMessage extends Packet {
    public static final int ID = 16891;

    private String label;

    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.label);
        // Two length bytes before the text: "abc" gives 5 bytes, 00 03 61 62 63 (big-endian).
        final ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length);
        // The cast keeps 16 bits: a text of more than 32767 bytes gets a negative length, over
        // 65535 a wrong one.
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
