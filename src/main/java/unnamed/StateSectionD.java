package unnamed;

import java.nio.ByteBuffer;

/**
 * The last section of a state StateLoader reads: one int value (every version in this layout).
 */
public class StateSectionD {
    public int value;

    public boolean readFrom(final ByteBuffer buffer, final int version) {
        // Too short a buffer leaves the value and the position unchanged.
        if (buffer.remaining() < 4) {
            return false;
        }
        this.value = buffer.getInt();
        return true;
    }
}
