/*
 * Decodes message 15702 as one int read from the start of the payload, big-endian as ByteBuffer
 * reads by default; decode always reports success.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15702 extends ReceiveOnlyMessage {
    private int value;

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        this.value = buffer.getInt();
        return true;
    }

    @Override
    public int getId() {
        return 15702;
    }

    public int getValue() {
        return this.value;
    }
}
