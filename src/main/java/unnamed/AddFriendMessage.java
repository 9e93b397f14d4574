package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the chat server to add a player, by name, to the friend list.
 */
public class AddFriendMessage extends Packet {
    public static final int ID = 3184;

    private String friendName;

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendName() {
        return this.friendName;
    }

    /**
     * One length byte, then the name's bytes.
     */
    @Override
    public byte[] encode() {
        byte[] name = StringCodec.toBytes(this.friendName);
        // One length byte plus the name bytes: a 5-byte name gives a 6-byte body.
        ByteBuffer buffer = ByteBuffer.allocate(1 + name.length);
        buffer.put((byte)name.length);
        buffer.put(name);
        // Category byte 4, the same as AddIgnoreMessage.
        return buildPacket((byte)4, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
