package unnamed;

/**
 * One loaded chunk of the world map (18 x 18 cells, placed by WorldMap.setChunk): its element
 * columns.
 */
public class MapChunk {
    private final MapType elements;
    private CellOccupancy occupancy;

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
        if (this.occupancy == null && this.elements instanceof TileLayerBase) {
            this.occupancy = new CellOccupancy((TileLayerBase) this.elements);
        }
        return this.occupancy;
    }
}
