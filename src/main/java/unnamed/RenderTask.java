package unnamed;

/**
 * Work run on the rendering thread, once a frame, until execute returns false.
 */
public interface RenderTask {
    /** Runs one step; true to be run again at the next frame. */
    boolean execute();
}
