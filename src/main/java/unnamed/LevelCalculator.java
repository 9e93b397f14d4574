package unnamed;

/**
 * The sums of the haven world's costs.
 */
public final class LevelCalculator {

    private LevelCalculator() {
    }

    /** The cost scaled by the factor, rounded to the nearest kama: 120 at 1.5 gives 180. */
    public static int applyFactor(final int cost, final float factor) {
        return Math.round(cost * factor);
    }
}
