package unnamed;

/**
 * Task run when its widget is double-clicked: it creates the MOUSE_DOUBLE_CLICKED node.
 */
public class MouseDoubleClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Double clicks get their own node, separate from MOUSE_CLICKED.
        return DragType.MOUSE_DOUBLE_CLICKED;
    }
}
