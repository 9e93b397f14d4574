package unnamed;

/**
 * Task run when its map is double-clicked.
 */
public class MapDoubleClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Every instance returns the same node type, marking it a double-click task.
        return DragType.MAP_DOUBLE_CLICK;
    }
}
