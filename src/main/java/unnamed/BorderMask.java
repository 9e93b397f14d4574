package unnamed;

/**
 * Reads a {@link LayerMask} over a rectangle of the given size, with a default value for the
 * places outside it (the patch group's border masks: full, Short.MIN_VALUE; empty, 0).
 */
public class BorderMask {
    private final int width;
    private final int height;
    private final short defaultValue;

    public BorderMask(final int width, final int height, final short defaultValue) {
        this.width = width;
        this.height = height;
        this.defaultValue = defaultValue;
    }

    public short getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * The mask's value at (x, y) shifted by the border (cells added around the rectangle); the
     * default value outside the rectangle or the mask.
     */
    public short sample(final int x, final int y, final int border, final LayerMask mask) {
        // Example: a border of 2 moves (-2, -2) to (0, 0), the mask's first cell.
        final int mx = x + border;
        final int my = y + border;
        // Checked against both the rectangle and the mask, so a mask smaller than the rectangle
        // also gives the default.
        if (mx < 0 || my < 0 || mx >= this.width || my >= this.height || mx >= mask.getWidth() || my >= mask.getHeight()) {
            return this.defaultValue;
        }
        return mask.get(mx, my);
    }
}
