package unnamed;

/**
 * Task run when a dragged element passes over its widget.
 */
public class DragOverAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Fires while a dragged element is over the widget.
        return DragType.DRAG_OVER;
    }
}
