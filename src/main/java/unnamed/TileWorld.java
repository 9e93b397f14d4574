package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The world the map shows: its id (a haven world's partition id once {@link MapDataLoader} has
 * built it, with the partition's data) and the map tiles whose display must be built again
 * (dropped by {@link #removeTile}, or around a cell by {@link #refreshArea}).
 */
public final class TileWorld {
    private static short worldId;
    private static Owner7 world;
    private static final Set<Long> staleTiles = new HashSet<Long>();

    private TileWorld() {
    }

    public static synchronized void setWorld(final short id, final Owner7 data) {
        worldId = id;
        world = data;
        // The old world's stale tiles mean nothing in the new world, so the set starts empty each
        // time a world is set.
        staleTiles.clear();
    }

    public static synchronized short getWorldId() {
        return worldId;
    }

    /** Drops the display of tile (x, y): it is built again when next drawn. */
    public static synchronized void removeTile(final short x, final short y) {
        staleTiles.add(MathUtil.positionKey(x, y));
    }

    /** Drops the display of the tiles within radius tiles of tile (x, y). */
    public static synchronized void refreshArea(final int x, final int y, final int radius) {
        for (int dy = -radius; dy <= radius; ++dy) {
            for (int dx = -radius; dx <= radius; ++dx) {
                // This marks a square, not a circle: radius 1 around (5, 5) marks the 9 tiles from
                // (4, 4) to (6, 6). A negative radius marks nothing, and tiles already marked stay
                // marked once.
                staleTiles.add(MathUtil.positionKey(x + dx, y + dy));
            }
        }
    }
}
