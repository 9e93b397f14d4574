package unnamed;

/**
 * Task run when its widget is double-clicked.
 */
public class DoubleClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Binds the task to double-clicks on its widget.
        return DragType.MOUSE_DOUBLE_CLICKED;
    }
}
