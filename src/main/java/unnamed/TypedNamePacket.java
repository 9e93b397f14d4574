package unnamed;

import java.nio.ByteBuffer;

/**
 * Names a slot of the symbiot (SymbiotController): the slot's index, then its name, one length
 * byte and the name's bytes. No file gives this message's id or layout: the id is one no other
 * message uses, beside the symbiot's stage message (BytePacket, 0x1519), and the layout is its
 * fields in order.
 */
public class TypedNamePacket extends Packet {
    public static final int ID = 5404;

    private byte type;
    private String name;

    public void setType(final byte type) {
        this.type = type;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public byte[] encode() {
        final byte[] bytes = StringCodec.toBytes(this.name);
        // One type byte, one length byte, then the name's bytes; buffer.array() holds exactly
        // these.
        final ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length);
        buffer.put(this.type);
        // The length is cast to one byte, so the name's bytes must number at most 255: 256 would
        // be sent as 0.
        buffer.put((byte) bytes.length);
        buffer.put(bytes);
        return encodeMessage((byte) 0x03, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
