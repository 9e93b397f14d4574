package unnamed;

/**
 * The screen the interface is drawn on: its size, the scale between the window's pixels and
 * the interface's, and the master root container holding every dialog. update() fits the root
 * container to the screen once a frame, before the containers are processed.
 */
public class InterfaceScreen {
    private static InterfaceScreen current;

    protected int width;
    protected int height;
    protected float scale = 1.0F;
    protected final RootContainer masterRootContainer;

    public InterfaceScreen(final int width, final int height) {
        this.width = width;
        this.height = height;
        this.masterRootContainer = new RootContainer();
        // The root is checked out at once, before any update() fits it.
        this.masterRootContainer.onCheckOut();
        // The last screen built becomes the current one, which update() and getCurrent use.
        current = this;
    }

    public static InterfaceScreen getCurrent() {
        return current;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(final float scale) {
        // A zero or negative scale falls back to 1, so scaleX and scaleY never divide by zero.
        this.scale = scale <= 0.0F ? 1.0F : scale;
    }

    public boolean isScaled() {
        return scale != 1.0F;
    }

    /**
     * Window x in the interface's coordinates.
     */
    public int scaleX(final int x) {
        // At scale 1.5, window x 300 gives interface x 200.
        return Math.round(x / scale);
    }

    public int scaleY(final int y) {
        return Math.round(y / scale);
    }

    /**
     * Turns a rectangle of interface pixels into the window's pixels, in place (the inverse of
     * scaleX/scaleY).
     */
    public void transform(final Rectangle2 rect) {
        // At scale 1 the rectangle is left as it is, with no rounding.
        if (!isScaled()) {
            return;
        }
        // Each part is rounded on its own: at scale 1.5, x 1 and width 1 become 2 and 2, so the
        // right edge lands at 4 rather than 3.
        rect.set(Math.round(rect.getX() * scale), Math.round(rect.getY() * scale),
                Math.round(rect.getWidth() * scale), Math.round(rect.getHeight() * scale));
    }

    public RootContainer getMasterRootContainer() {
        return masterRootContainer;
    }

    /** The widget of the interface that has the focus (FocusManager), null when none has. */
    public PlacedWidget getFocusedElement() {
        return FocusManager.getInstance().getFocused();
    }

    /**
     * Fits the root container of the current screen to it and lays it out.
     */
    public static void update() {
        final InterfaceScreen screen = current;
        // Nothing happens before the first screen is built.
        if (screen == null) {
            return;
        }
        final RootContainer root = screen.masterRootContainer;
        root.setPosition(0, 0);
        // The root is sized in interface pixels: a 1920x1080 window at scale 2 gives a 960x540
        // root.
        root.setSize(screen.scaleX(screen.width), screen.scaleY(screen.height));
        root.validate();
    }
}
