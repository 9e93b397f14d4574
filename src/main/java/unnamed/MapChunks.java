package unnamed;

/**
 * The map is cut in square chunks of 18 cells a side: the chunk coordinate of a cell.
 */
public final class MapChunks {
    public static final int CHUNK_SIZE = 18;

    private MapChunks() {
    }

    /** The chunk column of this cell column (cells left of 0 fall in negative chunks). */
    public static int chunkX(final int mapX) {
        // floorDiv rounds down, so -1 gives chunk -1 where / would give 0; 17 gives 0 and 18 gives
        // 1.
        return Math.floorDiv(mapX, CHUNK_SIZE);
    }

    /** The chunk row of this cell row. */
    public static int chunkY(final int mapY) {
        return Math.floorDiv(mapY, CHUNK_SIZE);
    }
}
