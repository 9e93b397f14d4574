/*
 * Receive-only message with id 588, decoded from raw bytes into a level, a timestamp and a label.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message588 extends ReceiveOnlyMessage
{
    private byte level;
    private long timestamp;
    private String label;
    
    @Override
    public boolean decode(final byte[] backingArray) {
        final ByteBuffer wrap = ByteBuffer.wrap(backingArray);
        this.level = wrap.get();
        this.timestamp = wrap.getLong();
        final byte[] array = new byte[wrap.get()];
        wrap.get(array);
        this.label = StringCodec.decode(array);
        return true;
    }
    
    public byte getLevel() {
        return this.level;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    @Override
    public int getId() {
        return 588;
    }
}
