package unnamed;

import java.nio.ByteBuffer;

/**
 * The rent terms of an item as the server sends them: the kind of rent, its duration and how much
 * of it is used (a buy date or a count of fights).
 */
public class LoginData {

    public int type;
    public long duration;
    public long count;

    /**
     * 4 bytes of type, 8 of duration, 8 of count.
     */
    public int serializedSize() {
        return 20;
    }

    /**
     * Field order must match unserialize and the 20 of serializedSize; ByteBuffer throws if fewer
     * than 20 bytes remain, so true is the only result.
     */
    public boolean serialize(final ByteBuffer buffer) {
        buffer.putInt(this.type);
        buffer.putLong(this.duration);
        buffer.putLong(this.count);
        return true;
    }

    public boolean unserialize(final ByteBuffer buffer) {
        this.type = buffer.getInt();
        this.duration = buffer.getLong();
        this.count = buffer.getLong();
        return true;
    }
}
