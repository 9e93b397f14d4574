/*
 * Receive-only message 2070 whose decode reads the payload's first eight bytes as one big-endian
 * long.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message2070 extends ReceiveOnlyMessage
{
	private long rawValue;
	
    @Override
    public boolean decode(byte[] data)
    {
    	// Data shorter than eight bytes makes getLong throw BufferUnderflowException.
    	rawValue = ByteBuffer.wrap(data).getLong();
    	return true;
    }
    
    @Override
    public int getId()
    {
        return 2070;
    }
    
    public long getRawValue()
    {
    	return rawValue;
    }
}
