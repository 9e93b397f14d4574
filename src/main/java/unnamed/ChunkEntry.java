package unnamed;

/**
 * One entry placed in a map chunk (MapInitializer appends the default ones): its cell inside the
 * chunk (x, y from 0 to 17), its altitude and the id of the entry definition placed there. The
 * name MapEntry stands for IntMap's cursor.
 */
public class ChunkEntry {
    /**
     * A byte is enough for the cell inside the chunk, 0 to 17 on each axis. The altitude needs the
     * wider short.
     */
    private final byte x;
    private final byte y;
    private final short z;
    private final int id;

    public ChunkEntry(final byte x, final byte y, final short z, final int id) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.id = id;
    }

    public byte getX() {
        return this.x;
    }

    public byte getY() {
        return this.y;
    }

    public short getZ() {
        return this.z;
    }

    public int getId() {
        return this.id;
    }
}
