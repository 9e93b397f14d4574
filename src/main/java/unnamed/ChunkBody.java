package unnamed;

import java.nio.ByteBuffer;

/**
 * The body of a chunk of data 10003 to 10022 that {@link PacketDispatcher} checks. The chunk
 * ({@link NoOpChunkHandler}) holds nothing, and no file gives a body: it is read as empty.
 */
final class ChunkBody {
    /**
     * Reads nothing and always succeeds. The buffer position is unchanged.
     */
    boolean read(final ByteBuffer buffer, final int version) {
        return true;
    }
}
