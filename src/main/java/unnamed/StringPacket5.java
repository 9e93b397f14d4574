/*
 * Builds an outgoing frame of type byte 6 whose body is the StringCodec bytes of one string,
 * preceded by their length.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StringPacket5 extends Packet {
    private String text;

    public StringPacket5(String text) {
        this.text = text;
    }

    @Override
    public byte[] encode() {
        byte[] payload = StringCodec.encode(text);
        // Example: a string encoding to 3 bytes gives a 7-byte body, a 4-byte big-endian length
        // followed by the 3 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(4 + payload.length);
        buffer.putInt(payload.length);
        buffer.put(payload);
        return encodeFrame((byte) 6, buffer.array());
    }

    @Override
    public int getId() {
        return 20079;
    }
}
