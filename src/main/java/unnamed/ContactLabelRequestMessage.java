package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the game server for the contact of that label (ItemInfoListener).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its one field, the string as
 * the client writes its strings (a short length, then the UTF-8 bytes), protocol byte 3; the id is
 * 16890, one no other message uses.
 */
public class ContactLabelRequestMessage extends Packet {
    public static final int ID = 16890;

    private String label;

    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.label);
        // Two length bytes before the text: "abc" gives 5 bytes in all.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length);
        // Above 32767 bytes the short length turns negative; above 65535 it is wrong.
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
