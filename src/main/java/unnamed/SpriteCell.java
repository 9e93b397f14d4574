package unnamed;

/**
 * One appearance of a sprite on a map, as MapDataReader reads it (the name CellData stays the
 * byte-keyed int map).
 * <p>
 * Guessed: no file gives the coded cell's layout; its low byte is the x in the map, the next byte
 * the y, the high short the altitude, and the map's cells start at its coordinates times the map
 * size (Numbers.MAP_SIZE).
 */
public class SpriteCell {
    private final short spriteId;
    private int x;
    private int y;
    private short z;

    public SpriteCell(final short spriteId) {
        this.spriteId = spriteId;
    }

    public void init(final int coded, final short mapX, final short mapY) {
        // Example: coded 0x00050302 gives x offset 2 and y offset 3 inside the map, and altitude
        // 5.
        this.x = mapX * Numbers.MAP_SIZE + (coded & 0xFF);
        this.y = mapY * Numbers.MAP_SIZE + ((coded >>> 8) & 0xFF);
        // The cast keeps the top 16 bits as signed, so altitudes above 32767 come out negative.
        this.z = (short) (coded >>> 16);
    }
}
