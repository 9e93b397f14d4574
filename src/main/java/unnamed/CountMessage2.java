/*
 * Outgoing packet with id 11101 that carries one count as a four-byte big-endian int, wrapped by
 * buildMessage with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CountMessage2 extends Packet {
    private int count;

    @Override
    public byte[] encode() {
        byte[] data = new byte[4];
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.putInt(this.count);
        return buildMessage((byte) 3, data);
    }

    @Override
    public int getId() {
        return 11101;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
