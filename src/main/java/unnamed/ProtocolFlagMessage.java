/*
 * Incoming message 1039 whose decode keeps only the payload's first byte as the flag and reports
 * success; an empty array makes ByteBuffer.get throw BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ProtocolFlagMessage extends ReceiveOnlyMessage
{
    private byte flag;
    
    public ProtocolFlagMessage() {
        super();
    }
    
    @Override
    public boolean decode(final byte[] array) {
        this.flag = ByteBuffer.wrap(array).get();
        return true;
    }
    
    public byte getFlag() {
        return this.flag;
    }
    
    @Override
    public int getId() {
        return 1039;
    }
}
