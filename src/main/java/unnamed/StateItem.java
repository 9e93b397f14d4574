package unnamed;

import java.nio.ByteBuffer;

/**
 * An item of a state StateLoader reads. No file gives a field of it: it is read as empty, whatever
 * the version.
 */
public class StateItem {

    /**
     * Consumes no bytes and always succeeds, so the buffer position is left as it was.
     */
    public boolean readFrom(final ByteBuffer buffer, final int version) {
        return true;
    }
}
