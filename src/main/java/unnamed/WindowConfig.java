/*
 * Holds window placement settings. The main-window flag is fixed at construction and defaults to
 * false, while layer starts at 0 and layout at null until they are set.
 */
package unnamed;

public class WindowConfig {
    private final boolean mainWindow;
    private int layer;
    private SnapDirection layout;

    public WindowConfig() {
        this(false);
    }

    public WindowConfig(final boolean mainWindow) {
        this.mainWindow = mainWindow;
    }

    public boolean isMainWindow() {
        return this.mainWindow;
    }

    public int getLayer() {
        return this.layer;
    }

    public void setLayer(final int layer) {
        this.layer = layer;
    }

    public SnapDirection getLayout() {
        return this.layout;
    }

    public void setLayout(final SnapDirection layout) {
        this.layout = layout;
    }
}
