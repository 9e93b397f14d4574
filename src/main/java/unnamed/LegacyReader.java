package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a Profile written before version 10031000 into its own copy, which finish then gives the
 * profile, so a failed read leaves the profile as it was. Every older version is read in today's
 * layout.
 */
final class LegacyReader {
    private final Profile target;
    private final Profile copy = new Profile();

    LegacyReader(final Profile target) {
        this.target = target;
    }

    public boolean decode(final ByteBuffer buffer, final int version) {
        return version >= 0 && this.copy.read(buffer);
    }

    public void finish() {
        this.target.creationData = this.copy.creationData;
    }
}
