package unnamed;

/**
 * Sub-layers of a map cell, drawn in this order, and the draw order of what stands on a cell:
 * farther cells (smaller x + y) first, then by x, then by layer within the cell.
 */
public enum DrawLayer {
    /**
     * Steps of 2 leave a free sub-layer above each layer.
     */
    GROUND(0),
    OBJECT(2),
    MOBILE(4),
    HIGHTLIGHT(6);

    /** Sub-layers a state spans. */
    public static final int SUB_LAYER_COUNT = 8;
    private static final long LAYERS_PER_CELL = 1024L;

    private final int subLayer;

    DrawLayer(final int subLayer) {
        this.subLayer = subLayer;
    }

    public int getSubLayer() {
        return this.subLayer;
    }

    /** Draw order of something on cell (x, y), in state (counted in sub-layers) at a sub-layer. */
    public static long computeOrder(final int x, final int y, final int state, final int subLayer) {
        // The 65536 offsets keep both terms positive for x and y from -65536 up; since x + 65536
        // stays below 131072 for x under 65536, x + y always outweighs x.
        final long depth = (long) (x + y + 65536) * 131072L + (x + 65536);
        // Only the low 10 bits of state + subLayer count: state 8 with subLayer 4 gives 12, while
        // a sum of 1024 wraps to 0.
        return depth * LAYERS_PER_CELL + ((state + subLayer) & (LAYERS_PER_CELL - 1));
    }
}
