package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The map of the world the player is in: its loaded chunks by chunk coordinate and the cells a
 * moving unit may not enter (restricted), shared by every unit; and, for one map, its territories.
 */
public class WorldMap {
    /** Answer of getNearestAltitude when the cell has no element. */
    public static final short NO_ALTITUDE = Short.MIN_VALUE;

    /**
     * Static, so every WorldMap shares these. All access goes through synchronized static methods,
     * which use the class lock.
     */
    private static final Map<Long, MapChunk> chunks = new HashMap<>();
    private static final Set<Long> restrictedCells = new HashSet<>();
    /**
     * A single scratch buffer for the altitude queries, which hold the class lock while they fill
     * and read it.
     */
    private static final TileCell[] tileBuffer = TileCell.createArray();

    private final IntMap<Territory> territories = new IntMap<>();

    private static long key(final int x, final int y) {
        // x goes into the high 32 bits and y into the low 32. The mask stops a negative y from
        // filling the high half. Example: x=1, y=-1 gives 0x00000001FFFFFFFF.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static synchronized void setChunk(final int chunkX, final int chunkY, final MapChunk chunk) {
        // A null chunk removes the entry instead of storing null.
        if (chunk == null) {
            chunks.remove(key(chunkX, chunkY));
        } else {
            chunks.put(key(chunkX, chunkY), chunk);
        }
    }

    /** The loaded chunk holding this cell, null when it is not loaded. */
    public static synchronized MapChunk getChunk(final int worldX, final int worldY) {
        // World cell coordinates are turned into chunk coordinates before the lookup.
        return chunks.get(key(MapChunks.chunkX(worldX), MapChunks.chunkY(worldY)));
    }

    public static synchronized void setRestricted(final int x, final int y, final boolean restricted) {
        if (restricted) {
            restrictedCells.add(key(x, y));
        } else {
            restrictedCells.remove(key(x, y));
        }
    }

    public static synchronized boolean isRestricted(final int x, final int y) {
        return restrictedCells.contains(key(x, y));
    }

    /** A free cell beside a restricted one (on the four sides). */
    public static synchronized boolean isRestrictedBorder(final int x, final int y) {
        // Example: with only (5,5) restricted, (4,5) is a border cell, while (5,5) itself and the
        // diagonal (4,4) are not.
        return !isRestricted(x, y)
                && (isRestricted(x + 1, y) || isRestricted(x - 1, y) || isRestricted(x, y + 1) || isRestricted(x, y - 1));
    }

    /** Forgets the chunks and restricted cells of the map left. */
    public static synchronized void clear() {
        chunks.clear();
        restrictedCells.clear();
    }

    /**
     * The altitude of the cell's element nearest to the given one; NO_ALTITUDE when the chunk is
     * not loaded or the cell is empty.
     */
    public static synchronized short getNearestAltitude(final int x, final int y, final short altitude) {
        final MapChunk chunk = getChunk(x, y);
        if (chunk == null) {
            return NO_ALTITUDE;
        }
        // collect fills tileBuffer from index 0 and returns a count; only the first count entries
        // belong to this cell.
        final int count = chunk.getElements().collect(x, y, tileBuffer, 0);
        short nearest = NO_ALTITUDE;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < count; ++i) {
            final int distance = Math.abs(tileBuffer[i].end - altitude);
            // The strict comparison keeps the first of two equally near elements. Example: for
            // altitude 4, elements at 2 and 6 both differ by 2, and the first one given wins.
            if (distance < best) {
                best = distance;
                nearest = tileBuffer[i].end;
            }
        }
        return nearest;
    }

    /**
     * The altitudes of the cell's elements, in the order the chunk gives them; none when the chunk
     * is not loaded or the cell is empty.
     */
    public static synchronized short[] getAltitudes(final int x, final int y) {
        final MapChunk chunk = getChunk(x, y);
        if (chunk == null) {
            return new short[0];
        }
        final int count = chunk.getElements().collect(x, y, tileBuffer, 0);
        final short[] altitudes = new short[count];
        for (int i = 0; i < count; ++i) {
            altitudes[i] = tileBuffer[i].end;
        }
        return altitudes;
    }

    public void addTerritory(final Territory territory) {
        this.territories.put(territory.getId(), territory);
    }

    /** The territory of this id on this map, null when it has none. */
    public Territory getTerritory(final int id) {
        return this.territories.get(id);
    }
}
