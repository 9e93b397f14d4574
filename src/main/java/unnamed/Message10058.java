/*
 * Receive-only message with id 10058 whose payload is a single byte.
 */
package unnamed;

public class Message10058 extends ReceiveOnlyMessage
{
    private byte value;

    public byte getValue()
    {
        return this.value;    
    }
    
    @Override
    public boolean decode(byte[] packetDataAsBytes)
    {
        // Bytes after the first are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException instead of returning false.
        value = packetDataAsBytes[0];
        return true;
    }

    @Override
    public int getId()
    {
        return 10058;    
    }
}
