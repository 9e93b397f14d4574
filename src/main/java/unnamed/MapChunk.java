package unnamed;

/**
 * One loaded chunk of the world map (18 x 18 cells, placed by WorldMap.setChunk): its element
 * columns.
 */
public class MapChunk {
    private final MapType elements;
    private CellOccupancy occupancy;
    /**
     * False until setWater is called.
     */
    private boolean water;

    public MapChunk(final MapType elements) {
        this.elements = elements;
    }

    public final MapType getElements() {
        return this.elements;
    }

    /**
     * The occupancy of the chunk's cells (blocked cells, obstacles, explored cells), kept with the
     * chunk; null when its elements are not a cell layer ({@link TileLayerBase}).
     */
    public final CellOccupancy getOccupancy() {
        // Built on first use and then kept; when the elements are not a TileLayerBase, it stays
        // null and the check runs again on each call.
        if (this.occupancy == null && this.elements instanceof TileLayerBase) {
            this.occupancy = new CellOccupancy((TileLayerBase) this.elements);
        }
        return this.occupancy;
    }

    /**
     * Whether the cell (x, y) of the chunk is blocked: its occupancy keeps blocked cells per cell,
     * so every altitude z of a blocked cell is blocked; a chunk without occupancy blocks nothing.
     */
    public boolean isBlocked(final int x, final int y, final short z) {
        final CellOccupancy cells = this.getOccupancy();
        // z is not read, so every altitude of a cell gets the same answer.
        return cells != null && cells.isBlocked(x, y);
    }

    /** Whether the chunk holds water (what a tree planted in it needs); false until set. */
    public boolean hasWater() {
        return this.water;
    }

    public void setWater(final boolean water) {
        this.water = water;
    }
}
