/*
 * Piecewise power curve over level with three ranges. For example, level 50 gives 50^0.8, about
 * 22.9.
 */
package unnamed;

final class LevelCurve
{
    private static final int THRESHOLD_LOW = 98;
    private static final double EXPONENT_LOW = 0.8;
    private static final int THRESHOLD_HIGH = 185;
    private static final int OFFSET_MID = 81;
    private static final double EXPONENT_MID = 1.3;
    private static final int OFFSET_HIGH = 164;
    private static final int EXPONENT_HIGH = 2;

    public static double computeCurve(int level)
    {
        if (level < THRESHOLD_LOW)
            return Math.pow(level, EXPONENT_LOW);
        // Level 100 gives 19^1.3, about 46. From 185 on, level 200 gives 36^2 = 1296.
        if (level < THRESHOLD_HIGH)
            return Math.pow(level - OFFSET_MID, EXPONENT_MID);
        else
            return Math.pow(level - OFFSET_HIGH, EXPONENT_HIGH);
    }
}
