package unnamed;

/**
 * The math helpers of the Vorbis floor curve (SpectralScaler), computed directly.
 */
final class LookupMath {
    /** dB to amplitude: exp(x * ln(10) / 20). */
    private static final float DB_TO_AMPLITUDE = 0.11512925f;

    private LookupMath() {
    }

    static float cos(final float radians) {
        return (float) Math.cos(radians);
    }

    static float invSqrt(final float value) {
        // 0 gives Infinity and a negative value NaN.
        return (float) (1.0 / Math.sqrt(value));
    }

    /** 2 to the power -exponent/2, that is 1 / sqrt(2^exponent). */
    static float invSq2Exp(final int exponent) {
        // Divides by 2.0, so odd exponents are not truncated: 1 gives 0.7071, 2 gives 0.5.
        return (float) Math.pow(2.0, -exponent / 2.0);
    }

    /** The amplitude of a level in dB; levels at or above 0 dB give 1. */
    static float fromDb(final float db) {
        if (db >= 0.0f) {
            return 1.0f;
        }
        return (float) Math.exp(db * DB_TO_AMPLITUDE);
    }
}
