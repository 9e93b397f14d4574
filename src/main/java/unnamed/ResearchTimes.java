package unnamed;

/**
 * Times and texts of a guild research, read from the guild's progress slot of that research.
 * <p>
 * The end of the learning is the slot's primary time plus the learn duration, the end of the
 * active time the slot's secondary time plus the duration (EffectDurations). No file gives a
 * guild-dependent speed for either, so the durations are taken as they are (factor 1).
 */
public final class ResearchTimes {

    private static final double DURATION_FACTOR = 1.0;

    private ResearchTimes() {
    }

    public static AuctionDate getLearnRemainingTime(final TargetSelector progress, final Research research, final Companion guild) {
        // A factor of 1 leaves the learn duration as the research gives it.
        return EffectDurations.getDuration(progress, research, DURATION_FACTOR);
    }

    public static AuctionDate getRemainingTime(final TargetSelector progress, final Research research, final Companion guild) {
        // A factor of 1 leaves the active duration as the research gives it.
        return EffectDurations.getSecondaryDuration(progress, research, DURATION_FACTOR);
    }

    /**
     * The effect texts of the research's details, one a line; empty without details.
     */
    public static String getEffectsText(final Research research) {
        final ResearchDetails details = research.getDetails();
        if (details == null) {
            return "";
        }
        // {"a", "b"} gives "a\nb"; details with no effects give an empty string.
        return String.join("\n", details.getEffects());
    }
}
