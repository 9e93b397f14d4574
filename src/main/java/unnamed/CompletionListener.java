package unnamed;

/**
 * Told when a window has been laid out (Window.validate), after its other callbacks.
 */
public interface CompletionListener {
    /**
     * Runs after the window's other callbacks, so their changes are already made.
     */
    void onComplete();
}
