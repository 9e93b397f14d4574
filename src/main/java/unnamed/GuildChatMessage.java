package unnamed;

import java.nio.ByteBuffer;

/**
 * A chat line said to the player's guild.
 */
public class GuildChatMessage extends Packet {
    public static final int ID = 3194;

    private long recipientId;
    private String message;

    /**
     * The guild the line goes to.
     */
    public void setRecipientId(long recipientId) {
        this.recipientId = recipientId;
    }

    public long getRecipientId() {
        return this.recipientId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * The guild's id on eight bytes, then the text as a two-byte length and its bytes.
     */
    @Override
    public byte[] encode() {
        byte[] text = StringCodec.toBytes(this.message);
        // 10 bytes are 8 for the id plus 2 for the length; for example, a 5-byte text gives 15.
        ByteBuffer buffer = ByteBuffer.allocate(10 + text.length);
        buffer.putLong(this.recipientId);
        // Cast to short, so a text longer than 32767 bytes is written with a wrapped length.
        buffer.putShort((short)text.length);
        buffer.put(text);
        return buildPacket((byte)4, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
