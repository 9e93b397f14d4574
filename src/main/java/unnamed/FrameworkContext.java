package unnamed;

/**
 * What holds the message frames: frames are added to it, removed from it, and it hands each
 * message to its frames in turn.
 */
public interface FrameworkContext {
    void addFrame(GameFrame frame);

    void removeFrame(GameFrame frame);

    /**
     * Lets a caller test whether a frame is held before adding or removing it.
     */
    boolean hasFrame(GameFrame frame);
}
