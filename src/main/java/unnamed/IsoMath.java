package unnamed;

import org.apache.log4j.Logger;

/**
 * Isometric geometry of the world map: where a cell (x, y, altitude) lands on screen.
 */
public final class IsoMath {
    public static final Logger log = Logger.getLogger(IsoMath.class);

    private IsoMath() {
    }

    /** Screen x of the centre of cell (x, y). */
    public static float cellToScreenX(final int x, final int y) {
        return IsoConverter.toScreenX(x, y);
    }

    /** Screen y of the centre of cell (x, y) at the given altitude. */
    public static float cellToScreenY(final int x, final int y, final short altitude) {
        return IsoConverter.toScreenY(x, y, altitude);
    }

    /**
     * The altitude of the cell's element nearest to the given altitude, from the loaded map;
     * Short.MIN_VALUE when the cell is not loaded or holds nothing.
     */
    public static short getAltitudeAt(final int x, final int y, final short altitude) {
        return WorldMap.getNearestAltitude(x, y, altitude);
    }
}
