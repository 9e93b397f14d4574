package unnamed;

/**
 * The controller of a window with a close and a quit button ({@link CloseButtonListener},
 * {@link QuitButtonListener}): it keeps the frame the window runs in, null until one is given
 * (the quit button then ends the program).
 */
public class WindowController {
    /** The frame of the window, null when there is none. */
    WindowFrame frame;

    /** What the window is attached to, null once released (CloseListener). */
    WindowHandle handle;

    /** The first element of the window's root container; its root is hidden with the window. */
    RootHandler window;

    /** Forgets the frame of the window. */
    public void reset() {
        // Only the frame is dropped; handle and window stay, and the quit button then ends the
        // program itself.
        this.frame = null;
    }
}
