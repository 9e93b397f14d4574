package unnamed;

/**
 * Listens to the moves of a sticky window: when the user lets it go, it sticks to the windows it
 * overlaps.
 */
public class StickListener implements ElementFilterListener {
    private final StickManager manager;
    private final Window window;

    public StickListener(final StickManager manager, final Window window) {
        this.manager = manager;
        this.window = window;
    }

    @Override
    public boolean accepts(final ActionEvent event) {
        // Only the release sticks the window; any other event does nothing here.
        if (event.getType() == DragType.MOUSE_RELEASED) {
            manager.stickAtCurrentPosition(window);
        }
        // Returns false for every event, the release included.
        return false;
    }
}
