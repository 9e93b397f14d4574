package unnamed;

import org.apache.log4j.Logger;

/**
 * Isometric geometry of the world map: where a cell (x, y, altitude) lands on screen.
 */
public final class IsoMath {
    public static final Logger log = Logger.getLogger(IsoMath.class);

    /** The coordinates of the map partition shown (MapCoordManager.loadMap sets them first). */
    private static short mapX;
    private static short mapY;

    private IsoMath() {
    }

    /** Makes (x, y) the coordinates of the map partition shown. */
    public static void setMapCoords(final short x, final short y) {
        // Static, so the map coordinates are shared by every caller.
        mapX = x;
        mapY = y;
    }

    /** Same as setMapCoords, the name ShortPairTask calls. */
    public static void apply(final short x, final short y) {
        setMapCoords(x, y);
    }

    /** Screen x of the centre of cell (x, y). */
    public static float cellToScreenX(final int x, final int y) {
        return IsoConverter.toScreenX(x, y);
    }

    /** Screen y of the centre of cell (x, y) at the given altitude. */
    public static float cellToScreenY(final int x, final int y, final short altitude) {
        // The short altitude widens to int, and the int result becomes a float, so the value is
        // always whole.
        return IsoConverter.toScreenY(x, y, altitude);
    }

    /**
     * The altitude of the cell's element nearest to the given altitude, from the loaded map;
     * Short.MIN_VALUE when the cell is not loaded or holds nothing.
     */
    public static short getAltitudeAt(final int x, final int y, final short altitude) {
        return WorldMap.getNearestAltitude(x, y, altitude);
    }

    /**
     * Points the goal checker at the goal cell (dx, dy); a cell next to it also ends the search, as
     * the goal cell itself is held by the one the path leads to.
     */
    public static void setupGoalChecker(final int sx, final int sy, final int dx, final int dy, final CellGoalChecker goalChecker) {
        goalChecker.setGoal(dx, dy);
        // Neighbours end the search only when start and goal differ; when they are the same cell,
        // only that cell does.
        goalChecker.setAcceptNeighbours(sx != dx || sy != dy);
    }

    /** The chunk of the map the player stands in, where the ground is looked for (refresh). */
    private static MapChunk groundZone;

    /**
     * Sets where the ground is looked for: the place the player stands in (its altitude, the chunk
     * of its cell and its world).
     */
    public static void refresh(final short altitude, final MapChunk zone, final short worldId) {
        // Only the zone is kept; findGroundY only tests whether it is null, and the lookup itself
        // goes through WorldMap.
        groundZone = zone;
    }

    /**
     * The altitude of the ground of the cell nearest to z; Short.MIN_VALUE (none) when no map is
     * loaded where the player stands or the cell has none.
     */
    public static short findGroundY(final int x, final int y, final short z) {
        // With a zone set, the lookup uses the cell's coordinates in the whole loaded map, not
        // just this chunk.
        return groundZone == null ? WorldMap.NO_ALTITUDE : WorldMap.getNearestAltitude(x, y, z);
    }

    /**
     * The altitude the cell's ground gives a point at the altitude: its element's nearest to it
     * (as getAltitudeAt); Short.MIN_VALUE when the cell is not loaded or holds nothing.
     */
    public static short snapAltitude(final int x, final int y, final short altitude) {
        return getAltitudeAt(x, y, altitude);
    }

    /**
     * The altitudes of the cell's elements in the loaded map; none when it is not loaded.
     */
    public static short[] getAltitudes(final int x, final int y) {
        return WorldMap.getAltitudes(x, y);
    }

    /**
     * Whether an entity of the world (WorldEntityManager) stands on the cell at that altitude.
     */
    public static boolean isOccupied(final int x, final int y, final short altitude) {
        // Scans every world entity on each call; the altitude must match exactly, with no
        // snapping.
        for (final ActionResult entity : WorldEntityManager.getInstance().objectsById.values()) {
            if (entity.getCellX() == x && entity.getCellY() == y && entity.getCellAltitude() == altitude) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the cell may not be walked on (a restricted cell).
     */
    public static boolean isBlockedAt(final int x, final int y) {
        return WorldMap.isRestricted(x, y);
    }

    /**
     * The occupancy of the loaded chunk holding the cell (x, y) (WorldMap, MapChunk.getOccupancy);
     * null when the chunk is not loaded or holds no cell layer.
     */
    public static CellOccupancy getCellOccupancy(final int x, final int y) {
        final MapChunk chunk = WorldMap.getChunk(x, y);
        // A loaded chunk may still return null occupancy.
        return chunk == null ? null : chunk.getOccupancy();
    }
}
