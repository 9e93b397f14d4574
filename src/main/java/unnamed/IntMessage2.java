package unnamed;

import java.nio.ByteBuffer;

/**
 * Outgoing message with id 15643 that carries one int, set through setValue and written big-endian
 * by encode.
 */
public class IntMessage2 extends Packet {
    private int value;

    @Override
    public byte[] encode() {
        ByteBuffer buff = ByteBuffer.allocate(6);
        buff.putInt(value);
        // addHeader receives type byte 3 and the buffer's whole backing array.
        return addHeader((byte) 3, buff.array());
    }

    @Override
    public int getId() {
        return 15643;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
