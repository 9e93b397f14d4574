/*
 * Encodes its text as a one-byte length followed by the codec's bytes, wrapped by buildPacket with
 * type byte 4; setText must be called before encode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StringPacket6 extends Packet {
    private String text;

    @Override
    public byte[] encode() {
        byte[] bytes = StringCodec.toBytes(this.text);
        // If the codec yields 3 bytes, the buffer holds 4: the length 3, then those three bytes.
        ByteBuffer buffer = ByteBuffer.allocate(1 + bytes.length);
        buffer.put((byte)bytes.length);
        buffer.put(bytes);
        return this.buildPacket((byte)4, buffer.array());
    }

    @Override
    public int getId() {
        return 3135;
    }

    public void setText(String text) {
        this.text = text;
    }
}
