package unnamed;

/**
 * Gives the two durations of a timed guild bonus or research (EffectDurations): the primary one
 * counts from the bonus's primary time, the secondary one from its secondary time.
 */
public interface DurationProvider {
    /**
     * Both durations are in milliseconds, as DurationValue gives them.
     */
    DurationValue getPrimaryDuration();

    DurationValue getSecondaryDuration();
}
