package unnamed;

/**
 * Task run when the mouse enters its widget.
 */
public class MouseEnterHandler extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // MouseEnterAction and MouseEnterListener inherit this node.
        return DragType.MOUSE_ENTERED;
    }
}
