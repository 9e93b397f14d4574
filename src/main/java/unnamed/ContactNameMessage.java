package unnamed;

import java.nio.ByteBuffer;

/**
 * The name of the contact the player asks about, sent to the game server (ItemInfoListener).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its one field, the string as
 * the client writes its strings (a short length, then the UTF-8 bytes), protocol byte 3; the id is
 * 16889, one no other message uses.
 */
public class ContactNameMessage extends Packet {
    public static final int ID = 16889;

    private String name;

    /**
     * encode reads this field, so set it before encoding.
     */
    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.name);
        // Two bytes for the length prefix plus the string bytes, so a 5-byte name needs 7.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
