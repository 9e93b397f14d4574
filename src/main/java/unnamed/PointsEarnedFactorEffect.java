package unnamed;

/**
 * The effect of a guild bonus that multiplies the points the guild earns by its factor.
 */
public final class PointsEarnedFactorEffect implements BonusEffect {

    private final double factor;

    public PointsEarnedFactorEffect(final double factor) {
        // A factor of 1.5 turns 100 earned points into 150.
        this.factor = factor;
    }

    public double getFactor() {
        return this.factor;
    }

    @Override
    public BonusType getEffectType() {
        return BonusType.SET_POINTS_EARNED_FACTOR;
    }
}
