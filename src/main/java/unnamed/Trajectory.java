package unnamed;

/**
 * Interface providing methods to access bounds information
 */
public interface Trajectory {

    /**
     * The timestamp uses the same long type as getMinTime and getMaxTime.
     */
    Vector3 getStartAt(long timestamp);

    Vector3 getStart();

    Vector3 getEnd();

    long getMaxTime();

    long getMinTime();

    /**
     * Takes the same long timestamps as getStartAt.
     */
    Vector3 getEndAt(long timestamp);
}
