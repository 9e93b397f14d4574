package unnamed;

import java.nio.ByteBuffer;

public class NameMessage extends Packet {
    private String name;

    @Override
    public byte[] encode() {
        byte[] nameBytes = StringCodec.toBytes(this.name);
        // one length byte followed by the encoded name
        ByteBuffer buffer = ByteBuffer.allocate(1 + nameBytes.length);
        // The length takes one byte, so names must encode to at most 255 bytes; the cast keeps
        // only the low eight bits.
        buffer.put((byte) nameBytes.length);
        buffer.put(nameBytes);
        return buildFrame((byte) 4, buffer.array());
    }

    @Override
    public int getId() {
        return 3133;
    }

    public void setName(String name) {
        this.name = name;
    }
}
