/*
 * Message 8308 carrying a zaap id and a last-update time after the base class's own value.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message8308 extends BufferedIntMessage
{
    private int zaapId;
    private long lastUpdate;
    
    public Message8308() {
        super();
        this.zaapId = 0;
        this.lastUpdate = 0L;
    }
    
    @Override
    public boolean decode(final byte[] array) {
        final ByteBuffer buffer = ByteBuffer.wrap(array);
        this.readValue(buffer);
        this.zaapId = buffer.getInt();
        this.lastUpdate = buffer.getLong();
        return true;
    }
    
    public int getZaapId() {
        return this.zaapId;
    }
    
    public long getLastUpdate() {
        return this.lastUpdate;
    }
    
    @Override
    public int getId() {
        return 8308;
    }
}
