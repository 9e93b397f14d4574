/*
 * Packet with id 13003 carrying one string. The string is encoded as a two-byte length prefix
 * followed by its bytes, then wrapped by addHeader with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TextPacket2 extends Packet {
    private String text;

    public void setText(String text) {
        this.text = text;
    }
    
    @Override
    public byte[] encode() {
        byte[] bytes = StringCodec.toBytes(text);
        // The body size is the prefix plus the byte count; for example, 5 encoded bytes give a
        // 7-byte body.
        ByteBuffer buffer = ByteBuffer.allocate(2 + bytes.length);
        buffer.putShort((short) bytes.length);
        buffer.put(bytes);
        return addHeader((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return 13003;
    }
}
