/*
 * Encodes one on/off setting as a one-byte payload, 1 when enabled and 0 otherwise, wrapped by
 * buildMessage with the byte 3. The flag stays false until setEnabled is called.
 */
package unnamed;

public class BooleanFlagMessage extends Packet
{
    private boolean enabled;
    
    public BooleanFlagMessage() {
        super();
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public byte[] encode() {
        final byte[] array = new byte[1];
        if (this.enabled) {
            array[0] = 1;
        }
        else {
            array[0] = 0;
        }
        return this.buildMessage((byte)3, array);
    }
    
    @Override
    public int getId() {
        return 8149;
    }
}
