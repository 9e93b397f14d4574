/*
 * Packet with id 5247 holding a timestamp, a duration and an active flag set by its setters;
 * encode writes them big-endian and passes the body with byte 3 to buildMessage.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class SyncStatePacket extends Packet {
    protected static final Logger logger = Logger.getLogger(SyncStatePacket.class);

    private long timestamp;
    private long duration;
    private boolean active;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public byte[] encode() {
        // 17 bytes is 8 for the timestamp, 8 for the duration and 1 for the flag, so the buffer is
        // filled exactly and array() carries no padding.
        ByteBuffer bb = ByteBuffer.allocate(17);
        bb.putLong(this.timestamp);
        bb.putLong(this.duration);
        bb.put((byte)(this.active ? 1 : 0));
        return buildMessage((byte)3, bb.array());
    }

    @Override
    public int getId() {
        return 5247;
    }
}
