/*
 * Decodes an incoming message with id 11220 from a fixed layout in ByteBuffer's default big-endian
 * order. It reads a 1-byte kind, a 4-byte count, a 4-byte level and an 8-byte long that
 * AuctionDate.fromLong turns into the status.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ClientStateMessage extends ReceiveOnlyMessage
{
    private byte kind;
    private int count;
    private int level;
    private AuctionDate status;
    

    @Override
    public boolean decode(final byte[] data) {
        // The layout needs 17 bytes. A shorter array makes ByteBuffer throw
        // BufferUnderflowException, and any extra bytes are ignored.
        final ByteBuffer messageData = ByteBuffer.wrap(data);
        this.kind = messageData.get();
        this.count = messageData.getInt();
        this.level = messageData.getInt();
        this.status = AuctionDate.fromLong(messageData.getLong());
        // Once every read succeeds the result is always true.
        return true;
    }
    
    @Override
    public int getId() {
        return 11220;
    }
    
    public byte getKind() {
        return this.kind;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public AuctionDate getStatus() {
        return this.status;
    }
}
