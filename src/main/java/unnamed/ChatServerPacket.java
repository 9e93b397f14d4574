package unnamed;

import java.nio.ByteBuffer;

/**
 * A message of the chat server (109, ChatPacketHandler): its subtype, then values the handler
 * reads one after the other, in the order the subtype gives.
 * <p>
 * Guessed: no file gives its layout: the subtype is a short (the handler's subtypes reach 213),
 * then the values big-endian at the widths of their types, strings as the client writes them (a
 * short length, then the UTF-8 bytes). The id, 109, is the one ChatPacketHandler handles.
 */
public class ChatServerPacket extends ReceiveOnlyMessage {
    public static final int ID = 109;

    private short subType;
    private ByteBuffer body = ByteBuffer.allocate(0);

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean decode(final byte[] data) {
        // Fewer than 2 bytes cannot hold the subtype, so the packet is refused.
        if (data.length < 2) {
            return false;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.subType = buffer.getShort();
        // The body starts right after the subtype. Each read moves on, so values are read once and
        // in order. Reading past the end throws BufferUnderflowException.
        this.body = buffer.slice();
        return true;
    }

    public short getSubType() {
        return this.subType;
    }

    public byte readByte() {
        return this.body.get();
    }

    public short readShort() {
        return this.body.getShort();
    }

    public int readInt() {
        return this.body.getInt();
    }

    public long readLong() {
        return this.body.getLong();
    }

    public String readString() {
        // The length is a signed short, so a string holds at most 32767 bytes. A negative length
        // throws NegativeArraySizeException.
        final byte[] bytes = new byte[this.body.getShort()];
        this.body.get(bytes);
        return StringCodec.fromBytes(bytes);
    }
}
