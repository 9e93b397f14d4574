package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a BagHolder written before version 10036004 into its own copy, which copyTo then gives the
 * holder, so a failed read leaves the holder as it was. Every older version is read in today's
 * layout.
 */
final class VersionedReader2 {
    private final BagHolder target;
    private final BagHolder copy = new BagHolder();

    VersionedReader2(final BagHolder target) {
        this.target = target;
    }

    public boolean readFrom(final ByteBuffer buffer, final int version) {
        // Any version from 0 up is read in the current layout. Negative versions fail without
        // reading.
        return version >= 0 && this.copy.write(buffer);
    }

    public void copyTo() {
        // Only dimensionalBag is handed over, and by reference, so target and copy then share it.
        this.target.dimensionalBag = this.copy.dimensionalBag;
    }
}
