/*
 * An outgoing packet with id 15973 that carries one int. setValue stores the int, and encode
 * writes it into the message body built by buildMessage with the byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class IntPacket3 extends Packet {

    private static final Logger logger = Logger.getLogger(IntPacket3.class);

    private int value;

    @Override
    public byte[] encode() {
        // Integer.SIZE / Byte.SIZE is 32 / 8 = 4 bytes. ByteBuffer writes the int big-endian by
        // default.
        ByteBuffer byteBuffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);
        byteBuffer.putInt(value);
        return buildMessage((byte) 3, byteBuffer.array());
    }

    @Override
    public int getId() {
        return 15973;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
