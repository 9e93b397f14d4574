package unnamed;

/**
 * Altitudes of the world map's cells, as placed effects ask them.
 */
public final class Altitude {

    private Altitude() {
    }

    /**
     * The altitude of the highest element of cell (x, y) on the loaded map of the given id (the
     * loaded chunks are those of the player's map); 0 when the cell is not loaded or empty.
     */
    public static short getAltitude(final int x, final int y, final long mapId) {
        final short altitude = WorldMap.getNearestAltitude(x, y, Short.MAX_VALUE);
        // NO_ALTITUDE becomes 0, so callers cannot tell an unloaded or empty cell from one at
        // altitude 0.
        return altitude == WorldMap.NO_ALTITUDE ? 0 : altitude;
    }
}
