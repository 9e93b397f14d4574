package unnamed;

/**
 * The state of a map's tiles, keyed by their x and y (BlockedTileMarker marks the blocked ones).
 */
public class TileStateMap {

    final LongMap<TileState> tileStates = new LongMap<>();

    /**
     * The key of a tile: its x and y (MathUtil.toKey).
     */
    public static long toKey(final int x, final int y) {
        // Use this key both to mark and to look up a tile, so each tile has one entry.
        return MathUtil.toKey(x, y);
    }
}
