/*
 * Builds an outgoing packet that carries one pack id, written as a four-byte big-endian int and
 * wrapped in a client header of type 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SetPackPacket extends Packet
{
    private int packId;
    
    public SetPackPacket()
    {
        super();
    }
    
    public void setPackId(final int id)
    {
        this.packId = id;
    }
    
    @Override
    public byte[] encode()
    {
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(this.packId);
        return this.addClientHeader((byte)3, buffer.array());
    }
    
    @Override
    public int getId()
    {
        return 15319;
    }
}
