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

    /**
     * When a building of this level started at start (ms) is built: start plus the level's
     * construction duration times the settings' construction rate (1 until the server gives it).
     */
    public static ConstructionTimeId computeEndTime(final ServerConfig settings, final ItemLevelInfo level, final long start) {
        final long duration = Math.round(level.getConstructionDuration() * (double) settings.getConstructionRate());
        return new ConstructionTimeId(start + duration);
    }
}
