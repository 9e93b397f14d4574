package unnamed;

/**
 * Square kernel of weights, size by size, row by row, for {@link PixelLayer#resize}.
 */
public class ConvolutionKernel {
    private final int size;
    private final float[] weights;

    public ConvolutionKernel(final int size, final float[] weights) {
        this.size = size;
        this.weights = weights;
    }

    public final int getSize() {
        return this.size;
    }

    public final float[] getWeights() {
        return this.weights;
    }
}
