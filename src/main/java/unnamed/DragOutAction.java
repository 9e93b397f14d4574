package unnamed;

/**
 * Task run when a dragged element leaves its widget.
 */
public class DragOutAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Fires when a dragged element leaves the widget; DragOverAction covers passing over it.
        return DragType.DRAG_OUT;
    }
}
