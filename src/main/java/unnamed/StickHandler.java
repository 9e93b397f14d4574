package unnamed;

/**
 * Task run when its window sticks to or leaves another window.
 */
public class StickHandler extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Always the same drag type, whatever the window or move.
        return DragType.WINDOW_STICK;
    }
}
