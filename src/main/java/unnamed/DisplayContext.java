package unnamed;

/**
 * What a loading screen is shown on: the size of the client's window.
 */
public class DisplayContext {
    /**
     * Fixed at creation; a new window size needs a new context.
     */
    private final int width;
    private final int height;

    public DisplayContext(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
