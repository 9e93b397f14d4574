package unnamed;

/**
 * The entries of one map chunk (MapChunks.CHUNK_SIZE cells a side), the chunk given by its
 * coordinates in chunks.
 */
public class MapChunkData {
    private final int chunkX;
    private final int chunkY;
    /**
     * Null until setEntries; the array given is the one stored.
     */
    private ChunkEntry[] entries;

    public MapChunkData(final int chunkX, final int chunkY) {
        this.chunkX = chunkX;
        this.chunkY = chunkY;
    }

    /** The chunk's entries; null when it has none. */
    public ChunkEntry[] getEntries() {
        return this.entries;
    }

    public void setEntries(final ChunkEntry[] entries) {
        this.entries = entries;
    }

    /** Whether the world cell lies in this chunk. */
    public boolean contains(final int mapX, final int mapY) {
        // Compares chunk indices, not cells: cells 0 to 17 are in chunk 0, and cell -1 is in chunk
        // -1.
        return MapChunks.chunkX(mapX) == this.chunkX && MapChunks.chunkY(mapY) == this.chunkY;
    }
}
