package unnamed;

/**
 * Task run when the view of its map moves.
 */
public class MapMoveAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Returns the same constant on every call; no new node is built.
        return DragType.MAP_MOVE;
    }
}
