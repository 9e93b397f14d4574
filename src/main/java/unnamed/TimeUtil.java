package unnamed;

/**
 * What the game's clock tells of a moment: the time left until it.
 */
public interface TimeUtil {

    /** The time from now to the moment; negative (not valid) once it has passed. */
    TimeSpan timeUntil(ConstructionTimeId moment);
}
