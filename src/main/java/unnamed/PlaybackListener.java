package unnamed;

/**
 * Follows something that runs from start to end (a video, a sound being buffered...).
 */
public interface PlaybackListener {
    void onBegin();

    /**
     * How far it has gone, from 0 to 1.
     */
    void setProgress(float progress);

    void onEnd();

    /**
     * It went back to its start.
     */
    void onReset();
}
