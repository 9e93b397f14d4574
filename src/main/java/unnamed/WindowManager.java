package unnamed;

/**
 * The interface's windows: a window released is taken off the screen and disposed of.
 */
public final class WindowManager {
    private WindowManager() {
    }

    public static void release(final Window window) {
        // A null window is ignored, so release may be called unconditionally.
        if (window != null) {
            window.dispose();
        }
    }
}
