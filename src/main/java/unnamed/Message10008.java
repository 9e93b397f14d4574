/*
 * Receive-only message 10008 whose payload is a single flag byte.
 */
package unnamed;

public class Message10008 extends ReceiveOnlyMessage
{
    private byte flag;
    
    public byte getFlag()
    {
        return this.flag;
    }
    
    @Override
    public boolean decode(final byte[] data)
    {
        // Reads only the first byte. An empty array throws instead of returning false.
        this.flag = data[0];
        return true;
    }
    
    @Override
    public int getId()
    {
        return 10008;
    }
}
