package unnamed;

/**
 * Task run when its widget gains or loses the focus.
 */
public class FocusChangeAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Runs on FOCUS_CHANGED, the type FocusChangedEvent carries.
        return DragType.FOCUS_CHANGED;
    }
}
