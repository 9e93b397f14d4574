/*
 * Decodes message 9602 as a two-byte big-endian length followed by that many payload bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message9602 extends ReceiveOnlyMessage {
    private byte[] data;

    @Override
    public boolean decode(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Masking reads the length as unsigned, so 0x8000 gives 32768 instead of -32768. A zero
        // length leaves data null.
        int length = buffer.getShort() & 0xFFFF;
        if (length > 0) {
            this.data = new byte[length];
            buffer.get(this.data);
        }
        return true;
    }

    public byte[] getData() {
        return this.data;
    }

    @Override
    public int getId() {
        return 9602;
    }
}
