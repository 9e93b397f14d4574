package unnamed;

import java.nio.ByteBuffer;

/**
 * A block of a protector's saved snapshot (SnapshotLoader). No file reads anything of it, so it
 * holds nothing and takes no bytes.
 */
public class SnapshotBlock {

    public boolean load(final ByteBuffer buffer, final int version) {
        // Reads no bytes, so the buffer position is left unchanged, and it always answers true.
        return true;
    }
}
