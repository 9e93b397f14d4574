/*
 * Holds a boolean mask as one bit per cell in row-major order, where stride is cells per row and
 * scale is how many pixels a cell spans on each axis; pixel access divides coordinates by scale
 * before indexing.
 */
package unnamed;

public class BitGrid {

    protected final BitArray bits;
    protected int stride;
    protected byte scale = 1;

    public BitGrid(BitGrid other) {
        this.bits = new BitArray(other.bits);
        this.stride = other.stride;
        this.scale = other.scale;
    }

    public BitGrid(PixelLayer pixelmap, int threshold) {
        int numBits = pixelmap.getWidth() * pixelmap.getHeight();
        bits = new BitArray(numBits);
        int width = pixelmap.getWidth(), height = pixelmap.getHeight();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // A cell is set once its alpha reaches the threshold; scale stays at 1 here, so
                // cells and pixels match one to one.
                bits.set(y * width + x, pixelmap.getAlpha(x, y) >= threshold);
            }
        }
        stride = width;
    }

    public BitGrid(byte[] pixels, int size, int width, int height, byte scale) {
        // Rounds up so a partial last cell counts, e.g. width 9 with scale 2 gives stride 5.
        stride = MathUtil.ceil((float) width / (float) scale);
        this.bits = BitArray.fromRange(pixels, size, height);
        this.scale = scale;
    }

    public BitGrid(byte[] pixels, int stride, byte scale) {
        this.stride = MathUtil.ceil((float) stride / (float) scale);
        this.bits = BitArray.fromBytes(pixels);
        this.scale = scale;
    }

    public void setBit(int imageOffset, boolean value) {
        bits.set(imageOffset, value);
    }

    public void setPixel(int x, int y, boolean value) {
        // E.g. with scale 2 and stride 5, pixel (3,4) maps to 4/2*5 + 3/2 = 11.
        bits.set(y / scale * stride + x / scale, value);
    }

    public boolean isPixelSet(int x, int y) {
        return bits.get(y / scale * stride + x / scale);
    }
}
