package unnamed;

import java.util.Arrays;

/**
 * LightingManager's grid of light factors, one a cell of a size x size square (cell coordinates
 * wrap round it). reset sets every cell to 1 (untouched); each light multiplies its colour table
 * into the cells round its own (three rows of level + 1 cells, centred on the light); normalize
 * keeps every factor in [0, 1]; apply multiplies a sample's RGB by its cell's factor.
 */
public class LightGrid {
    private final int size;
    private final float[] factors;

    public LightGrid(final int size) {
        this.size = size;
        // size must be positive: with 0, floorMod in indexOf divides by zero and throws.
        this.factors = new float[size * size];
        this.reset();
    }

    public void reset() {
        Arrays.fill(this.factors, 1.0f);
    }

    /** Lays the table (three bands of width floats: the rows y - 1, y and y + 1) round cell (x, y). */
    public void write(final int x, final int y, final float[] table, final int width) {
        for (int band = 0; band < 3; ++band) {
            for (int i = 0; i < width; ++i) {
                // width / 2 centres the band on x: width 5 at x = 10 covers x 8 to 12, wrapped at
                // the edges.
                final int index = this.indexOf(x - width / 2 + i, y - 1 + band);
                // Factors combine by product, so lights that overlap a cell stack; only normalize
                // clamps the result.
                this.factors[index] *= table[band * width + i];
            }
        }
    }

    public void normalize() {
        for (int i = 0; i < this.factors.length; ++i) {
            this.factors[i] = Math.max(0.0f, Math.min(1.0f, this.factors[i]));
        }
    }

    public void apply(final int x, final int y, final float[] color) {
        final float factor = this.factors[this.indexOf(x, y)];
        color[0] *= factor;
        color[1] *= factor;
        color[2] *= factor;
    }

    private int indexOf(final int x, final int y) {
        // floorMod keeps negative coordinates in range: x = -1 on a size-16 grid is column 15.
        return Math.floorMod(y, this.size) * this.size + Math.floorMod(x, this.size);
    }
}
