package unnamed;

/**
 * The time stamp of the chunk list the client holds (see {@link ChunkStore}): a chunk list packet
 * older than it is ignored, a newer one replaces the stored chunks and becomes the current stamp.
 * The stamp starts at 0 (guessed: no file gives the value before the first packet), so the first
 * packet with a later stamp resets the store.
 */
public final class ChunkSyncState {
    private static final ChunkSyncState INSTANCE = new ChunkSyncState();

    /**
     * Starts at 0, so the first packet with a later stamp clears the store. Lists carrying the
     * same stamp add to it.
     */
    private long timestamp;

    private ChunkSyncState() {
    }

    public static ChunkSyncState getInstance() {
        return INSTANCE;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
}
