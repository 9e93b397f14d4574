package unnamed;

/**
 * Task run when its widget is resized: it creates the RESIZED node.
 */
public class ResizeAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // The same constant on every call; nothing about the widget is read here.
        return DragType.RESIZED;
    }
}
