/*
 * Decodes message 3166: a name prefixed by a one-byte length and decoded by StringCodec, followed
 * by an 8-byte timestamp.
 */
package unnamed;

import java.nio.ByteBuffer;

public class NamedTimestampMessage extends ReceiveOnlyMessage {
    private String name;
    private long timestamp;
    
    @Override
    public boolean decode(final byte[] message) {
        final ByteBuffer allocate = ByteBuffer.wrap(message);
        // Masking with 0xFF reads the length as unsigned, so a byte of 0xC8 means 200, not -56.
        final byte[] dst = new byte[allocate.get() & 0xFF];
        allocate.get(dst);
        this.name = StringCodec.decode(dst);
        this.timestamp = allocate.getLong();
        return true;
    }
    
    @Override
    public int getId() {
        return 3166;
    }
    
    public String getName() {
        return this.name;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
}
