package unnamed;

/**
 * The ground plan of a pooled entry (an {@link EntryTable} of {@link EntryTablePool}, for one
 * building of the buildings file): the entry's id, given when it is made, and the size of the
 * area it covers, in cells, read first from the entry's data; subclasses read their own fields
 * after it.
 * <p>
 * Guessed (no file gives it): the width and then the height, each an unsigned short.
 */
public class TileMap {
    /**
     * The id is given at construction; readFrom does not read it.
     */
    private final int id;
    private int width;
    private int height;

    public TileMap(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /** Width of the covered area, in cells. */
    public int getWidth() {
        return this.width;
    }

    /** Height of the covered area, in cells. */
    public int getHeight() {
        return this.height;
    }

    public void readFrom(final ByteReader reader) {
        // Unsigned, so each side is 0 to 65535; 4 bytes are read, and subclass fields follow them.
        this.width = reader.readUnsignedShort();
        this.height = reader.readUnsignedShort();
    }
}
