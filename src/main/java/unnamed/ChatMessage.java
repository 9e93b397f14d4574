/*
 * Decodes chat message 102: one type byte matching the TYPE_ constants, an unsigned 16-bit length,
 * then that many bytes turned into text by StringCodec.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ChatMessage extends ReceiveOnlyMessage
{
    public static final byte TYPE_PUBLIC = 0;
    public static final byte TYPE_PRIVATE = 1;
    public static final byte TYPE_SYSTEM = 2;
    private byte type;
    private String message;
    
    public ChatMessage() {
        this.message = null;
    }
    
    @Override
    public boolean decode(final byte[] message) {
        if (!this.checkMessageSize(message.length, 3, false)) {
            return false;
        }
        final ByteBuffer allocate = ByteBuffer.wrap(message);
        this.type = allocate.get();
        final short shortValue = (short)Short.valueOf(allocate.getShort());
        // Masking with 0xFFFF reads the length as unsigned, so 0xFFFF means 65535 rather than -1;
        // if fewer bytes remain, the get below throws BufferUnderflowException.
        final byte[] dst = new byte[shortValue & 0xFFFF];
        allocate.get(dst);
        this.message = StringCodec.decode(dst);
        return true;
    }
    
    @Override
    public int getId() {
        return 102;
    }
    
    public byte getType() {
        return this.type;
    }
    
    public String getMessage() {
        return this.message;
    }
}
