/*
 * Receive-only message with id 8004 that carries a single int reason.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message8004 extends ReceiveOnlyMessage
{
    private int reason;
    
    @Override
    public boolean decode(final byte[] ba) {
        // Reads the first four bytes in big-endian order, which is ByteBuffer's default; an array
        // shorter than four bytes throws BufferUnderflowException.
        this.reason = ByteBuffer.wrap(ba).getInt();
        return true;
    }
    
    public int getReason() {
        return this.reason;
    }
    
    @Override
    public int getId() {
        return 8004;
    }
}
