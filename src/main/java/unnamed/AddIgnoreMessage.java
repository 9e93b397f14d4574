package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the chat server to add a player, by name, to the ignore list.
 */
public class AddIgnoreMessage extends Packet {
    public static final int ID = 3186;

    private String ignoredName;

    public void setIgnoredName(String ignoredName) {
        this.ignoredName = ignoredName;
    }

    public String getIgnoredName() {
        return this.ignoredName;
    }

    /**
     * One length byte, then the name's bytes.
     */
    @Override
    public byte[] encode() {
        byte[] name = StringCodec.toBytes(this.ignoredName);
        // One length byte plus the name bytes: a 5-byte name gives a 6-byte body.
        ByteBuffer buffer = ByteBuffer.allocate(1 + name.length);
        buffer.put((byte)name.length);
        buffer.put(name);
        // Category byte 4, the same as AddFriendMessage.
        return buildPacket((byte)4, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
