/*
 * Decodes a timestamp, a version and a counted list of string-keyed long values into a map,
 * rejecting counts or key lengths that cannot fit in the remaining bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class PropertyBagMessage extends ReceiveOnlyMessage
{
    private long timestamp;
    private int version;
    private final HashMap<String, Object> properties;
    
    public PropertyBagMessage() {
        super();
        this.properties = new HashMap<String, Object>();
    }
    
    @Override
    public boolean decode(final byte[] array) {
        final ByteBuffer wrap = ByteBuffer.wrap(array);
        this.timestamp = wrap.getLong();
        this.version = wrap.getInt();
        final int i = wrap.getInt();
        // Each entry needs at least 12 bytes, a 4-byte key length plus an 8-byte value, so 24
        // remaining bytes allow at most 2 entries.
        if (i < 0 || i > wrap.remaining() / 12) {
            return false;
        }
        for (int n = 0; n < i; ++n) {
            final int length = wrap.getInt();
            // The key must leave room for its 8-byte value.
            if (length < 0 || length > wrap.remaining() - 8) {
                return false;
            }
            final byte[] keyBytes = new byte[length];
            wrap.get(keyBytes);
            // The map is not cleared before decoding, and a repeated key keeps the later value.
            this.properties.put(StringCodec.fromBytes(keyBytes), wrap.getLong());
        }
        return true;
    }
    
    @Override
    public int getId() {
        return 15402;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public int getVersion() {
        return this.version;
    }
    
    public HashMap<String, Object> getProperties() {
        return this.properties;
    }
}
