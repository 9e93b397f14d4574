package unnamed;

/**
 * Probability helpers for independent events; each checks its inputs are in the range 0 to 1.
 */
public final class ProbabilityUtils {
    /**
     * Treats the events as independent: 0.5 and 0.4 give 0.2.
     */
    public static float probAnd(float p, float q) {
        requireUnitRange(p, q);
        return p * q;
    }

    // P(A U B) = P(A) + P(B) - P(A ∩ B)
    public static float probOr(float p, float q) {
        requireUnitRange(p, q);
        return p + q - probAnd(p, q);
    }

    // P(A U B U C) = P(A) + P(B) + P(C) - P(A ∩ B) - P(A ∩ C) - P(B ∩ C) + P(A ∩ B ∩ C)
    public static float unionOfThree(float p, float q, float r) {
        requireUnitRange(p, q);
        return p + q + r - probAnd(p, q) - probAnd(p, r) - probAnd(q, r) + probProduct(p, q, r);
    }

    /**
     * An empty list gives 0, not 1. The first factor is never range-checked; only the later ones
     * are.
     */
    public static float probProduct(float... l) {
        if (l.length == 0) {
            return 0.0f;
        }
        // Multiplies in double and narrows once at the end, so rounding is applied only once.
        double d = l[0];
        for (int i = 1; i < l.length; i++) {
            double d2 = l[i];
            requireUnitRange(d2);
            d *= d2;
        }
        return (float) d;
    }

    private static void requireUnitRange(double... args) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] < 0.0d) {
                throw new IllegalArgumentException("a < 0.0f");
            } else if (args[i] > 1.0d) {
                throw new IllegalArgumentException("a > 1,0f");
            }
        }
    }


}
