/*
 * Turns the low four bits of a map flags byte into a new MapType instance, with the mask constants
 * describing that field; values 6 to 15 are logged as errors and give null, which callers must
 * handle.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MapTypeFactory
{
    private static final Logger LOGGER;
    /**
     * -16 is 0xF0, the bits left when MAP_TYPE_MASK (0x0F) is cleared.
     */
    public static final byte MAP_TYPE_CLEAR_MASK = -16;
    public static final byte MAP_TYPE_MASK = 15;
    public static final int MAP_TYPE_BIT_WIDTH = 4;
    public static final int MAP_TYPE_SHIFT = 0;
    public static final byte MAP_TYPE_NORMAL = 0;
    public static final byte MAP_TYPE_NETHER = 1;
    public static final byte MAP_TYPE_END = 2;
    public static final byte MAP_TYPE_ARENA = 3;
    public static final byte MAP_TYPE_LOBBY = 4;
    public static final byte MAP_TYPE_CUSTOM = 5;

    public static MapType createMapType(final byte bits) {
        // the low four bits hold the map type
        final byte type = (byte)(bits >> 0 & 0xF);
        // For example 0x23 gives 0x23 & 0xF = 3, an ArenaMapType; a negative byte such as -1 gives
        // 15 and falls to default.
        switch (type) {
        case 0:
            return new NormalMapType();
        case 1:
            return new NetherMapType();
        case 2:
            return new TerrainLayer();
        case 3:
            return new ArenaMapType();
        case 4:
            return new TileMapLayer();
        case 5:
            return new ZoneCellMap();
        default:
            MapTypeFactory.LOGGER.error("Type de map inconnu " + type);
            return null;
        }
    }

    static {
        LOGGER = Logger.getLogger(MapTypeFactory.class);
    }
}
