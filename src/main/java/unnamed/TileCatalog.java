package unnamed;

/**
 * The definition of one haven-world patch: a 9 x 9 block of cells that the world editor lays
 * down, kept by its tile id in {@link SlotTablePool} (the patch file that {@link MapDataLoader}
 * loads). A patch has a kind ({@link #getX()}: 1 marks a patch the neighbour rules and the
 * editor's batches pass over) and, for each of its cells, an altitude ({@link #NO_CELL} where
 * the patch has no cell), whether it is blocked and its flags.
 *
 * <p>No file gives the patch file's layout: {@link #readFrom} reads the fields in the order they
 * are declared here, at the widths of their types (kind int; then for each cell, row by row,
 * altitude short, blocked byte, flags byte). The world's tile ids are those of the patches;
 * {@link #EMPTY_TILE} (0) is no patch, {@link #EMPTY_GROUND} (0) no ground.
 */
public abstract class TileCatalog {
    /** Cells a side of a patch. */
    public static final int SIZE = 9;

    public static final short EMPTY_TILE = 0;
    public static final short EMPTY_GROUND = 0;

    /** Altitude of a place where the patch has no cell. */
    public static final short NO_CELL = Short.MIN_VALUE;

    private final int tileId;
    private int x;
    /**
     * 81 cells, row by row: cell (x, y) is at index y * 9 + x.
     */
    private final short[] altitudes = new short[SIZE * SIZE];
    private final boolean[] blocked = new boolean[SIZE * SIZE];
    private final byte[] flags = new byte[SIZE * SIZE];

    protected TileCatalog(final int tileId) {
        this.tileId = tileId;
        // Every cell starts as NO_CELL, so a patch that is never read has no cells.
        java.util.Arrays.fill(this.altitudes, NO_CELL);
    }

    /** The patch of no cell and kind 0, for the tile ids the patch file does not hold. */
    public static final TileCatalog EMPTY_PATCH = new TileCatalog(EMPTY_TILE) {
    };

    /** The patch of this tile id; the empty patch for an id the patch file does not hold. */
    public static TileCatalog get(final int tileId) {
        final TileCatalog patch = SlotTablePool.INSTANCE.getById(tileId);
        // A missing id gives EMPTY_PATCH, never null.
        return patch != null ? patch : EMPTY_PATCH;
    }

    public static TileCatalog getTileDef(final int tileId) {
        return get(tileId);
    }

    /** The tile id names a patch. */
    public static boolean isValid(final short tileId) {
        // Only 0 is rejected; negative ids pass.
        return tileId != EMPTY_TILE;
    }

    /** The patch column of a cell column. */
    public static int toPatchX(final int cellX) {
        // floorDiv rounds toward negative infinity: cell -1 is in patch -1, not patch 0, and cell
        // 17 is in patch 1.
        return Math.floorDiv(cellX, SIZE);
    }

    /** The patch row of a cell row. */
    public static int toPatchY(final int cellY) {
        return Math.floorDiv(cellY, SIZE);
    }

    public static int toGridX(final int cellX) {
        return toPatchX(cellX);
    }

    public static int toGridY(final int cellY) {
        return toPatchY(cellY);
    }

    /** The altitudes of four patches side by side (an 18 x 18 group), NO_CELL where none. */
    public static LayerMask maskA(final TileCatalog topLeft, final TileCatalog topRight, final TileCatalog bottomLeft, final TileCatalog bottomRight) {
        return mask(topLeft, topRight, bottomLeft, bottomRight, 0);
    }

    /** The flags of four patches side by side. */
    public static LayerMask maskB(final TileCatalog topLeft, final TileCatalog topRight, final TileCatalog bottomLeft, final TileCatalog bottomRight) {
        return mask(topLeft, topRight, bottomLeft, bottomRight, 1);
    }

    /** The blocked cells (1) of four patches side by side. */
    public static LayerMask maskC(final TileCatalog topLeft, final TileCatalog topRight, final TileCatalog bottomLeft, final TileCatalog bottomRight) {
        return mask(topLeft, topRight, bottomLeft, bottomRight, 2);
    }

    private static LayerMask mask(final TileCatalog topLeft, final TileCatalog topRight, final TileCatalog bottomLeft, final TileCatalog bottomRight, final int what) {
        // Places with no patch keep this default: NO_CELL for altitudes, 0 (no flags, not blocked)
        // for the other two masks.
        final LayerMask mask = new LayerMask(2 * SIZE, 2 * SIZE, what == 0 ? NO_CELL : 0);
        final TileCatalog[] quarters = {topLeft, topRight, bottomLeft, bottomRight};
        for (int q = 0; q < 4; ++q) {
            final TileCatalog patch = quarters[q];
            // A null quarter leaves its 9 x 9 block at the default.
            if (patch == null) {
                continue;
            }
            // Quarters 0 to 3 start at (0, 0), (9, 0), (0, 9) and (9, 9).
            final int offsetX = (q % 2) * SIZE;
            final int offsetY = (q / 2) * SIZE;
            for (int y = 0; y < SIZE; ++y) {
                for (int x = 0; x < SIZE; ++x) {
                    final int i = y * SIZE + x;
                    // A flags byte widens with its sign: 0x80 is stored as -128.
                    final short value = what == 0 ? patch.altitudes[i] : what == 1 ? patch.flags[i] : (short) (patch.blocked[i] ? 1 : 0);
                    mask.set(offsetX + x, offsetY + y, value);
                }
            }
        }
        return mask;
    }

    /** The patch's kind: 1 marks a patch the neighbour rules pass over. */
    public int getX() {
        return this.x;
    }

    /** The patch has a cell at (x, y), 0 to 8. */
    public boolean hasCell(final int x, final int y) {
        // x and y must be 0 to 8: the index is not checked per axis, so (9, 0) reads cell (0, 1).
        return this.altitudes[y * SIZE + x] != NO_CELL;
    }

    public boolean isBlocked(final int x, final int y) {
        return this.blocked[y * SIZE + x];
    }

    public byte getFlags(final int x, final int y) {
        return this.flags[y * SIZE + x];
    }

    public void readFrom(final ByteReader reader) {
        // Order and widths must match the patch file: 4 + 81 * (2 + 1 + 1) = 328 bytes per patch.
        this.x = reader.readInt();
        for (int i = 0; i < SIZE * SIZE; ++i) {
            this.altitudes[i] = reader.readShort();
            this.blocked[i] = reader.readBoolean();
            this.flags[i] = reader.readByte();
        }
    }

    /** Same as readFrom, the name {@link AbstractEntityLoader} calls. */
    public void read(final ByteReader reader) {
        this.readFrom(reader);
    }
}
