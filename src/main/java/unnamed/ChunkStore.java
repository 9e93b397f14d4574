package unnamed;

import java.util.ArrayList;

/**
 * The chunks the server sent in chunk lists (message 2058), in the order received: lists with the
 * current time stamp add to them, a list with a newer stamp clears them before its own are added.
 */
public final class ChunkStore {
    private static final ChunkStore INSTANCE = new ChunkStore();

    private final ArrayList<byte[]> chunks = new ArrayList<byte[]>();

    private ChunkStore() {
    }

    public static ChunkStore getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized like addChunk, so a reset and an add from different threads do not interleave
     * on the list.
     */
    public synchronized void clear() {
        this.chunks.clear();
    }

    public synchronized void addChunk(final byte[] chunk) {
        this.chunks.add(chunk);
    }
}
