/*
 * Outgoing packet with id 8112 whose body is one big-endian int; encode passes those four bytes to
 * buildMessage with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SimpleIntMessage extends Packet
{
    private int payload;
    
    public SimpleIntMessage(final int payload) {
        super();
        this.payload = payload;
    }
    
    @Override
    public byte[] encode() {
        final ByteBuffer bb = ByteBuffer.allocate(4);
        bb.putInt(this.payload);
        return this.buildMessage((byte)3, bb.array());
    }
    
    @Override
    public int getId() {
        return 8112;
    }
}
