/*
 * Incoming-only message whose body is a length byte followed by that many payload bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message4123 extends ReceiveOnlyMessage
{
    private byte[] payload;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // The length byte is masked to 0..255. Data shorter than the declared length makes
        // ByteBuffer.get throw BufferUnderflowException, and bytes after the payload are ignored;
        // otherwise decode returns true.
        this.payload = new byte[buffer.get() & 0xFF];
        buffer.get(this.payload);
        return true;
    }
    
    @Override
    public int getId() {
        return 4123;
    }
    
    public byte[] getPayload() {
        return this.payload;
    }
}
