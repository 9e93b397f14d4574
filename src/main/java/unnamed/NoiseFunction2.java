package unnamed;

/**
 * Built-in noise functions. NONE is plain noise: linear interpolation, the noise value unchanged.
 */
public enum NoiseFunction2 implements NoiseFunction {
    NONE;

    /**
     * Shared by every constant. t = 0 gives a and t = 1 gives b; a = 2, b = 6, t = 0.25 gives 3.
     */
    private static final Interpolator2 LINEAR = new Interpolator2() {
        @Override
        public float interpolate(final float a, final float b, final float t) {
            return a + (b - a) * t;
        }
    };

    @Override
    public Interpolator2 getInterpolator() {
        return LINEAR;
    }

    @Override
    public float apply(final float x, final float y, final float noise) {
        // Plain noise: the position is not used.
        return noise;
    }
}
