package unnamed;

/**
 * One loaded chunk of the world map (18 x 18 cells, placed by WorldMap.setChunk): its element
 * columns.
 */
public class MapChunk {
    private final MapType elements;

    public MapChunk(final MapType elements) {
        this.elements = elements;
    }

    public final MapType getElements() {
        return this.elements;
    }
}
