/*
 * Decodes message 15001 from 13 bytes, read big-endian in this order: an 8-byte timestamp turned
 * into an AuctionDate, one flag byte that is true only when it is exactly 1, and a 4-byte float
 * ratio.
 */
package unnamed;

import java.nio.ByteBuffer;

public class StatusUpdateMessage2 extends ReceiveOnlyMessage
{
    private AuctionDate date;
    private boolean enabled;
    private float ratio;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buf = ByteBuffer.wrap(data);
        this.date = AuctionDate.fromTimestamp(buf.getLong());
        this.enabled = (buf.get() == 1);
        this.ratio = buf.getFloat();
        return true;
    }
    
    @Override
    public int getId() {
        return 15001;
    }
    
    public AuctionDate getDate() {
        return this.date;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public float getRatio() {
        return this.ratio;
    }
}
