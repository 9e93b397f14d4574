/*
 * Incoming packet with id 4118: decode reads an eight-byte big-endian timestamp and then one byte,
 * which Direction.fromIndex turns into the state. getVersion always returns 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimedStatePacket extends Packet
{
    private long timestamp;
    private Direction state;
    
    @Override
    public boolean decode(final byte[] data) {
        final ByteBuffer buf = ByteBuffer.wrap(data);
        this.timestamp = buf.getLong();
        this.state = Direction.fromIndex(buf.get());
        return true;
    }
    
    @Override
    public int getId() {
        return 4118;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public Direction getState() {
        return this.state;
    }
    
    public int getVersion() {
        return 0;
    }
}
