package unnamed;

/**
 * Told of a progress step forwarded by ProgressForwarder: its start time and duration.
 */
public interface ProgressReceiver {
    /**
     * The start time comes as a long, the duration as a float.
     */
    void onProgress(long startTime, float duration);
}
