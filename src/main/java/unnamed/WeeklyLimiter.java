package unnamed;

/**
 * Sets the number of points a guild may earn in a week.
 */
public final class WeeklyLimiter {

    private final Companion guild;

    public WeeklyLimiter(final Companion guild) {
        this.guild = guild;
    }

    public void applyWeeklyLimit(final int limit) {
        // Overwrites the guild's weekly limit rather than adding to it.
        this.guild.getStats().setWeeklyPointsLimit(limit);
    }
}
