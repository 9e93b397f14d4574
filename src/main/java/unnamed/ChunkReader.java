package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads an OptionalSpawnedCharacter of a version below 1 into its own copy, which flushPending
 * then gives the record, so a failed read leaves it as it was. Such versions are read in today's
 * layout.
 */
final class ChunkReader {
    private final OptionalSpawnedCharacter target;
    private final OptionalSpawnedCharacter copy = new OptionalSpawnedCharacter();

    ChunkReader(final OptionalSpawnedCharacter target) {
        this.target = target;
    }

    /**
     * Reads into the copy only, and the version is ignored: older versions use today's layout.
     */
    public boolean readStep(final ByteBuffer buffer, final int version) {
        return this.copy.write(buffer);
    }

    /**
     * Call this only after a successful read.
     */
    public void flushPending() {
        this.target.spawnedCharacter = this.copy.spawnedCharacter;
    }
}
