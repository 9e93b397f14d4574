/*
 * Decodes a received chat-style message holding a sender id and name, a receiver id and a text.
 * getId reports 528.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message528 extends ReceiveOnlyMessage {
    private long senderId;
    private String senderName;
    private String text;
    private long receiverId;

    public Message528() {
    }

    @Override
    public boolean decode(byte[] buff) {
        // Reads big-endian: an 8-byte sender id, a 2-byte length and the name bytes, an 8-byte
        // receiver id, then a 2-byte length and the text bytes. A negative length or a short
        // buffer throws, so true is returned only after a full read.
        ByteBuffer out = ByteBuffer.wrap(buff);
        this.senderId = out.getLong();
        byte[] sender = new byte[out.getShort()];
        out.get(sender);
        this.senderName = StringCodec.decode(sender);
        this.receiverId = out.getLong();
        byte[] message = new byte[out.getShort()];
        out.get(message);
        this.text = StringCodec.decode(message);
        return true;
    }

    @Override
    public int getId() {
        return 528;
    }

    public long getSenderId() {
        return this.senderId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getMessage() {
        return this.text;
    }

    public long getReceiverId() {
        return this.receiverId;
    }
}
