/*
 * Encodes a single byte value as a one-byte payload, which buildMessage wraps with type byte 3;
 * the packet id is 5403.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteValuePacket extends Packet
{
    private byte value;
    
    @Override
    public byte[] encode() {
        ByteBuffer message = ByteBuffer.allocate(1);
        message.put(this.value);
        return buildMessage((byte)3, message.array());
    }
    
    @Override
    public int getId() {
        return 5403;
    }
    
    public void setValue(final byte value) {
        this.value = value;
    }
}
