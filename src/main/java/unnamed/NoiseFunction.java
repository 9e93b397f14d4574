package unnamed;

/**
 * Shapes fractal noise: gives the interpolator used between lattice points and maps the noise
 * value found at (x, y) to the value stored.
 */
public interface NoiseFunction {
    Interpolator2 getInterpolator();

    /**
     * x and y are the sample's position; noise is the raw value found there.
     */
    float apply(float x, float y, float noise);
}
