/*
 * Request message with an empty payload: encode wraps a zero-length array via buildMessage with
 * byte 3, under id 15269.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyRequestMessage3 extends Packet
{
    @Override
    public byte[] encode() {
        return this.buildMessage((byte)3, ByteBuffer.allocate(0).array());
    }
    
    @Override
    public int getId() {
        return 15269;
    }
}
