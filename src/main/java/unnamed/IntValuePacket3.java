/*
 * Incoming packet with id 11130: decode reads one big-endian int from the start of the payload and
 * ignores any later bytes. A payload under four bytes throws BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntValuePacket3 extends Packet
{
    private int value;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buf = ByteBuffer.wrap(data);
        this.value = buf.getInt();
        return true;
    }
    
    public int getValue() {
        return this.value;
    }
    
    @Override
    public int getId() {
        return 11130;
    }
}
