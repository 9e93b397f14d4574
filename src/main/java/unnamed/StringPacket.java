/*
 * Builds a packet carrying one string. The text is encoded by StringCodec and preceded by one
 * length byte, and the result is passed to wrap with type byte 0x6.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StringPacket extends Packet {
    private String text;

    public StringPacket(String text) {
        this.text = text;
    }

    @Override
    public byte[] encode() {
        byte[] encoded = StringCodec.toBytes(text);
        // single-byte length prefix followed by the encoded text
        ByteBuffer buffer = ByteBuffer.allocate(1 + encoded.length);
        buffer.put((byte) encoded.length);
        buffer.put(encoded);
        return wrap((byte) 0x6, buffer.array());
    }

    @Override
    public int getId() {
        return 20081;
    }
}
