/*
 * Ties a resize listener to a window for the binding's lifetime, until removeListeners detaches
 * it.
 */
package unnamed;

public class WindowResizeBinding
{
    private final Window window;
    private final ElementFilterListener resizeListener;
    
    public WindowResizeBinding(final Window window, final WindowSettings windowSettings) {
        this.window = window;
        this.resizeListener = new DuplicateElementFilter(this, window, windowSettings);
        // Resize events are enabled before the listener is added.
        this.window.setEnableResizeEvents(true);
        this.window.addEventListener(DragType.RESIZED, this.resizeListener, true);
    }
    
    public Window getWindow() {
        return this.window;
    }
    
    public void removeListeners() {
        // Uses the same event type, listener and flag as the add call in the constructor, so the
        // same registration is removed.
        this.window.removeEventListener(DragType.RESIZED, this.resizeListener, true);
    }
}
