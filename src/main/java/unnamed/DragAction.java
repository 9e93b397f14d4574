package unnamed;

/**
 * Task run when a drag starts from its widget.
 */
public class DragAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // The start of a drag; DragOverAction and DragOutAction take the later steps.
        return DragType.DRAG;
    }
}
