/*
 * Receive-only message with id 10024 whose decode keeps only the first payload byte and always
 * reports success.
 */
package unnamed;

public class ByteStatusMessage extends ReceiveOnlyMessage {
    private byte value;
    
    public byte getValue() {
        return this.value;
    }
    
    @Override
    public boolean decode(final byte[] data) {
        this.value = data[0];
        return true;
    }
    
    @Override
    public int getId() {
        return 10024;
    }
}
