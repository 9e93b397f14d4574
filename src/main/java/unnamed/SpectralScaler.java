package unnamed;

/**
 * Applique une fonction spectrale à chaque élément d'un tableau selon un index.
 */
class SpectralScaler {

    private static final float PI = 3.1415926535897932384626433832795f;

    /**
     * The indexes must be sorted so equal values sit next to each other; each run of one index
     * gets a single scale factor. Coefficients are overwritten in place.
     */
    static void applySpectrum(final float[] localDataRef, final int[] indexes, final int indexesLength, final int steps, final float[] coefficients, final int coefficientsSize, final float factor, final float translate) {
        float spectum;
        float a;
        float a2;
        float even;
        float odd;
        float expArg;
        float t;
        float tt;
        int g;
        int r;
        int u;
        int i;
        // With steps of 4, an index of 2 gives an argument of PI/2, so z is 0.
        final float freqPulsation = PI / steps;

        // Map every coefficient through the cosine lookup, in place
        for (i = 0; i < coefficientsSize; i++) {
            coefficients[i] = LookupMath.cos(coefficients[i]);
        }

        // Number of coefficients that are handled in pairs
        final int k = (coefficientsSize / 2) * 2;

        // Each run of equal indexes shares one computed scale factor
        for (u = 0; u < indexesLength; ) {
            i = indexes[u];
            // Both products start at the square root of one half.
            odd = even = 0.707106781186547524400844362104849039284835937688474036588f;

            // Compute argument of spectral summation
            final float z = LookupMath.cos(freqPulsation * i);

            for (g = 0; g < k; g += 2) {
                even *= coefficients[g] - z;
                odd *= coefficients[g + 1] - z;
            }
            if ((coefficientsSize & 0x00000001) != 0) {
                tt = (coefficients[coefficientsSize - 1] - z);
                t = even * tt;
                a = t * t;
                t = odd;
                a2 = t * (t * (1.0f - z * z));
            }
            else {
                t = even;
                a = t * (t * (1.0f + z));
                t = odd;
                a2 = t * (t * (1.0f - z));
            }
            spectum = a2 + a;

            // Split spectum into a mantissa in [0.5, 1) and its binary exponent r
            float rtl;
            float rta = spectum;

            int bits = Float.floatToIntBits(spectum);
            int absBits = bits & 0x7FFFFFFF;
            r = 0;
            // Zero, infinity and NaN skip the split and keep r at 0 and rta at spectum.
            if (absBits < 0x7F800000 && absBits != 0) {
                if (absBits < 0x00800000) {
                    // Subnormal value: scale it by 2^25 first
                    bits = Float.floatToIntBits((float) (spectum * 3.3554432E07));
                    absBits = bits & 0x7FFFFFFF;
                    r = -25;
                }
                // With spectum 3.0, r is 2 and rta is 0.75, since 0.75 times 4 gives 3.
                r += (absBits >>> 23) - 126;
                rta = Float.intBitsToFloat(bits & 0x807FFFFF | 0x3F000000);
            }
            // The exponent is offset by the coefficient count before the lookup.
            rtl = LookupMath.invSq2Exp(r + coefficientsSize);
            t = factor * LookupMath.invSqrt(rta) * rtl;

            // Apply transformation
            expArg = t - translate;
            expArg = LookupMath.fromDb(expArg);

            // Scale with spectum
            while (u < indexesLength && indexes[u] == i) {
                localDataRef[u++] *= expArg;
            }
        }
    }
}
