package unnamed;

/**
 * Counts the geometries drawn since the last frame began.
 */
public final class RenderMonitor {
    private static final RenderMonitor INSTANCE = new RenderMonitor();

    private int renderCount;
    private int lastFrameCount;

    private RenderMonitor() {
    }

    public static RenderMonitor getInstance() {
        return INSTANCE;
    }

    /** One geometry (or text, or background) was drawn. */
    public void notifyRender(final Object drawn) {
        // The argument is not read; only the call is counted.
        ++this.renderCount;
    }

    /** Starts a new frame: the count so far becomes the last frame's. */
    public void newFrame() {
        // After 120 draws, newFrame leaves the last frame's count at 120 and the current count at
        // 0.
        this.lastFrameCount = this.renderCount;
        this.renderCount = 0;
    }

    public int getRenderCount() {
        return this.renderCount;
    }

    public int getLastFrameCount() {
        return this.lastFrameCount;
    }
}
