package unnamed;

/**
 * Told the current value of a tracked target; answers whether that changed anything for it.
 */
public interface TrackerListener {

    /**
     * Returns true when the value changed something for the listener.
     */
    boolean onTargetChanged(float value);
}
