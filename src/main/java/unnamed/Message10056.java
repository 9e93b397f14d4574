/*
 * Receive-only message 10056 that reads a flag byte and then a long value, big-endian, from the
 * payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message10056 extends ReceiveOnlyMessage
{
    private byte flag;
    private long value;
    
    public byte getFlag()
    {
        return this.flag;
    }
    
    public long getValue()
    {
        return this.value;
    }
    
    @Override
    public boolean decode(final byte[] data)
    {
        final ByteBuffer bb = ByteBuffer.wrap(data);
        this.flag = bb.get();
        this.value = bb.getLong();
        if (this.flag == 0)
        {
            // skip a length-prefixed block
            bb.get(new byte[bb.getShort() & 0xFFFF]);
        }
        return true;
    }
    
    @Override
    public int getId()
    {
        return 10056;
    }
}
