package unnamed;

/**
 * Room a renderer lays the widgets of a cell out in.
 */
public class LayoutContext {
    private final int width;
    private final int height;

    public LayoutContext(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
