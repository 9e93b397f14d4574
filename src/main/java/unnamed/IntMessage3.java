/*
 * Packet 15673 whose payload is the stored int as four big-endian bytes, framed with protocol byte
 * 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntMessage3 extends Packet {
    private final int value;

    public IntMessage3(int value) {
        this.value = value;
    }

    @Override
    public byte[] encode() {
        final ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(value);
        return buildPacket((byte)3, bb.array());
    }

    @Override
    public int getId() {
        return 15673;
    }
}
