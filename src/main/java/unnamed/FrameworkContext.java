package unnamed;

/**
 * What holds the message frames: frames are added to it, removed from it, and it hands each
 * message to its frames in turn.
 */
public interface FrameworkContext {
    void addFrame(EventListener4 frame);

    void removeFrame(EventListener4 frame);

    boolean hasFrame(EventListener4 frame);
}
