package unnamed;

/**
 * The effect of a guild bonus that sets the number of points the guild may earn in a week.
 */
public final class WeeklyPointsLimitEffect implements BonusEffect {

    /**
     * Fixed at construction; this value is all the effect carries.
     */
    private final int limit;

    public WeeklyPointsLimitEffect(final int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    @Override
    public BonusType getEffectType() {
        return BonusType.SET_WEEKLY_POINTS_LIMIT;
    }
}
