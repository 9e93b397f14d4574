package unnamed;

/**
 * Isometric projection of map cells to screen pixels (y up): a cell is a diamond TILE_WIDTH wide
 * and TILE_HEIGHT high, and one altitude unit lifts it ELEVATION_STEP pixels.
 */
public final class IsoConverter {
    public static final int TILE_WIDTH = 80;
    public static final int TILE_HEIGHT = 40;
    public static final int ELEVATION_STEP = 10;

    private IsoConverter() {
    }

    /** Screen x of the centre of cell (x, y). */
    public static int toScreenX(final int x, final int y) {
        // The product (x - y) * 80 is always even, so the division never truncates: cell (3, 1)
        // gives 2 * 80 / 2 = 80.
        return (x - y) * TILE_WIDTH / 2;
    }

    /** Screen y of the centre of cell (x, y) at the altitude. */
    public static int toScreenY(final int x, final int y, final int altitude) {
        // Cell (1, 1) at altitude 2 gives -2 * 40 / 2 + 2 * 10 = -20: larger x + y goes down the
        // screen, and altitude raises it.
        return -(x + y) * TILE_HEIGHT / 2 + altitude * ELEVATION_STEP;
    }

    public static float toScreenX(final float x, final float y) {
        // Float form for fractional cells; for whole x and y it gives the same value as the int
        // form.
        return (x - y) * TILE_WIDTH * 0.5f;
    }

    public static float toScreenY(final float x, final float y, final float altitude) {
        return -(x + y) * TILE_HEIGHT * 0.5f + altitude * ELEVATION_STEP;
    }
}
