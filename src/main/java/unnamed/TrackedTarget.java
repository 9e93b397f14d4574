package unnamed;

/**
 * A target whose value a DampedSpeedTracker follows.
 */
public interface TrackedTarget {

    /**
     * The value the tracker follows, read anew on each call.
     */
    float getCurrentValue();
}
