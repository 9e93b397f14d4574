package unnamed;

/**
 * What a client frame shows: updated and refreshed by the frame's tasks, scrolled by an offset.
 */
public interface FrameContent {
    /**
     * Only update, refresh and the scroll offset are asked of the content.
     */
    void update();

    void refresh();

    void setOffset(int offset);
}
