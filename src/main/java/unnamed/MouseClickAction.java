package unnamed;

/**
 * Task run when its widget is clicked: it creates the MOUSE_CLICKED node.
 */
public class MouseClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // The same node on every call; this task reacts to clicks.
        return DragType.MOUSE_CLICKED;
    }
}
