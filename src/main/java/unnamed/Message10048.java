/*
 * Receive-only message with id 10048, whose decode accepts any payload without reading it.
 */
package unnamed;

public class Message10048 extends ReceiveOnlyMessage
{
    @Override
    public boolean decode(final byte[] array) {
        return true;
    }
    
    @Override
    public int getId() {
        return 10048;
    }
}
