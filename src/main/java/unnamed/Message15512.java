/*
 * Decodes an incoming message made of an int count followed by one byte that is mapped to a
 * BehaviorStatus.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15512 extends ReceiveOnlyMessage
{
    private int count;
    private BehaviorStatus mode;
    
    
    
    @Override
    public boolean decode(byte[] array)
    {
        // The wrapped buffer reads big-endian, and an array shorter than five bytes throws
        // BufferUnderflowException.
        ByteBuffer buff = ByteBuffer.wrap(array);
        count = buff.getInt();
        mode = BehaviorStatus.fromValue(buff.get());
        return true;
    }
    
    
    
    public int getCount() { return count; }
    
    public BehaviorStatus getMode() { return mode; }
    
    

    @Override
    public int getId() { return 15512; }
}
