package unnamed;

import java.nio.ByteBuffer;

/**
 * The extra data that a state record (StateSnapshot) or a state message (ParsedStateMessage) may
 * carry after its presence byte. No file reads a field of it, so its layout holds none: every
 * version reads and writes nothing.
 */
public class ExtraData {

    /**
     * Reads the record in the given version's layout.
     */
    public boolean load(final ByteBuffer buffer, final int version) {
        // Leaves the buffer's position unchanged and always reports success.
        return true;
    }
}
