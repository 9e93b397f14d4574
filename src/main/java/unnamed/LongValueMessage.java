/*
 * Packet carrying one long, encoded big-endian into 8 bytes (ByteBuffer's default order) and
 * wrapped by addHeader with type byte 6; its id is 571.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongValueMessage extends Packet{
    long value;

    public void setValue(long l){
        this.value = l;
    }

    @Override
    public byte[] encode() {
        // Long = 8 bytes
        ByteBuffer b = ByteBuffer.allocate(8);
        b.putLong(this.value);
        return addHeader((byte) 6, b.array());
    }

    @Override
    public int getId() {
        return 571;
    }
}
