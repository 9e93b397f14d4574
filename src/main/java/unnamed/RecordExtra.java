package unnamed;

import java.nio.ByteBuffer;

/**
 * A part of a versioned record (VersionedRecord2). No file reads anything of it, so it holds
 * nothing and takes no bytes.
 */
public class RecordExtra {

    public boolean read(final ByteBuffer buffer, final int version) {
        // Reads nothing, so the buffer position stays where the caller left it.
        return true;
    }
}
