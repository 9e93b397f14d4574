/*
 * Message with id 20001. Its body is the offset as a 4-byte big-endian int, wrapped by buildPacket
 * with type byte 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public class OffsetPacket extends Packet
{
    private int offset;
    
    public OffsetPacket() {
        super();
        this.offset = 0;
    }
    
    public void setOffset(final int offset) {
        this.offset = offset;
    }
    
    @Override
    public byte[] encode() {
        // An offset of 1 encodes as 00 00 00 01, because ByteBuffer defaults to big-endian.
        final ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.putInt(this.offset);
        return this.buildPacket((byte)6, allocate.array());
    }
    
    @Override
    public int getId() {
        return 20001;
    }
}
