/*
 * Bonus whose factor grows as the level falls below a reference level, capped at 30 levels.
 */
package unnamed;

public class ScaledBonusValue extends BonusValue
{
    private static final double MAX_SCALE = 30.0;
    
    public ScaledBonusValue(final short level, final LevelScaling scaling) {
        super(computeBonusFactor(level, scaling), scaling.getMaxFactor() / 8.0);
    }
    
    public static double computeBonusFactor(final short level, final LevelScaling scaling) {
        // Reference 50, level 40, max factor 4 gives 10 × 3 / 30 = 1.0; a level at or above the
        // reference gives 0.
        return MathUtil.clampDouble(scaling.getReferenceLevel() - level, 0.0, 30.0) * (scaling.getMaxFactor() - 1) / 30.0;
    }
}
