package unnamed;

import java.nio.ByteBuffer;

/**
 * A chat line said on a named channel.
 */
public class ChannelChatMessage extends Packet {
    /**
     * Message id; getId returns it.
     */
    public static final int ID = 3192;

    private String channelName;
    private String message;

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * The channel's name then the text, each as a two-byte length and its bytes.
     */
    @Override
    public byte[] encode() {
        byte[] channel = StringCodec.toBytes(this.channelName);
        byte[] text = StringCodec.toBytes(this.message);
        // Four bytes hold the two short lengths. For example, a 2-byte channel name and 3-byte
        // text give 4 + 2 + 3 = 9 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(4 + channel.length + text.length);
        buffer.putShort((short)channel.length);
        buffer.put(channel);
        buffer.putShort((short)text.length);
        buffer.put(text);
        return buildPacket((byte)4, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
